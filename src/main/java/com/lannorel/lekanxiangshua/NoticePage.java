package com.lannorel.lekanxiangshua;

import util.ListUtils;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.ResIds2;

// The notice status page: shows the latest notice.
public class NoticePage extends BaseStatusPage {

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getIconResId() {
        return ResIds2.DrawableIds2.ic_notice;
    }

    @Override
    public void loadData() {
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<ResultWrapper2>() {
                    @Override
                    public void onSuccess(ResultWrapper2 resultWrapper2) {
                        if (resultWrapper2 != null && resultWrapper2.getResult() != null) {
                            if (!ListUtils.isEmpty(resultWrapper2.getResult().getList())) {
                                TitledContent noticeItem = resultWrapper2.getResult().getList().get(0);
                                if (noticeItem != null) {
                                    appendLog(noticeItem.getTitle(), noticeItem.getContent());
                                }
                            }
                        }
                    }

                    @Override
                    public Class<ResultWrapper2> getResponseClass() {
                        return ResultWrapper2.class;
                    }
                });
    }
}
