package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import util.ListUtils;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.ResIds2;

public class NoticeFragment extends DetailFragment {
    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getIconResId() {
        return ResIds2.DrawableIds2.ic_notice;
    }

    @Override
    public void loadContent() {
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getBaseUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<ResultWrapper2>() {
                    @Override
                    public void onSuccess(ResultWrapper2 resultWrapper2) {
                        if (resultWrapper2 != null && resultWrapper2.getResult() != null) {
                            if (!ListUtils.isEmpty(resultWrapper2.getResult().getList())) {
                                NoticeItem noticeItem = resultWrapper2.getResult().getList().get(0);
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
