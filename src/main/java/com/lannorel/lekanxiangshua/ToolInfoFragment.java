/*
 * Shows details for one SearchResult2: name, percentage score, year, source, and an optional
 * encyclopedia image, description and link. All of this sits in a ConstraintLayout whose view
 * visibilities are controlled through a ConstraintSet. newInstance puts mode, result and source
 * into the arguments Bundle. initArguments then finds views, binds clicks and reads those
 * arguments, in that order, because the ConstraintSet is cloned in findViews. Visibility edits
 * take effect only when applyTo runs, once after the mode-based hiding and once after data
 * binding. The help icon opens an InfoDialog, and the link icon and link text open the
 * encyclopedia URL.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import java.math.BigDecimal;
import java.math.RoundingMode;

import image.ImageLoader;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class ToolInfoFragment extends BaseFragment3 {

    private ImageView baikeImage;
    private TextView nameView;
    private TextView scoreView;
    private TextView sourceView;
    private TextView yearView;
    private TextView descriptionView;
    private ImageView linkIcon;
    private TextView linkText;
    private ImageView helpIcon;
    /**
     * Shown only when mode is 6; readArguments hides it for every other mode.
     */
    private Group contentGroup; // 内容信息用的Group

    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in findViews. readArguments and bindToolInfo both edit it before each
     * applyTo.
     */
    private ConstraintSet constraints;

    /**
     * Created lazily on the first help tap and reused after that.
     */
    private InfoDialog infoDialog;

    /**
     * Stays 0 when there are no arguments, which falls into the "not 6" branch and hides the
     * content group.
     */
    private int mode;
    private SearchResult2 toolInfo;
    /**
     * Set only when the result has a non-empty encyclopedia URL. While it is null or empty, the
     * link clicks do nothing.
     */
    private String baikeUrl;
    private String source;

    public static ToolInfoFragment newInstance(int mode, SearchResult2 toolInfo, String source) {
        Bundle args = new Bundle();
        ToolInfoFragment fragment = new ToolInfoFragment();
        computeRatio(0.8862828258829217);
        // These keys must match the ones read in readArguments, or the fragment falls back to
        // default values.
        args.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
        args.putString(StringDecryptor3.decode(new byte[]{}, new byte[]{}), source);
        args.putSerializable(StringDecryptor3.decode(new byte[]{}, new byte[]{}), toolInfo); // 对象的序列化和反序列化
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        findViews();
        setClickListeners();

        computeRatio(0.7393604574735445);
        readArguments();

    }

    private void findViews() {
        baikeImage = findView(ResourceIds.IdsB.baikeImageId);
        computeRatio(0.49565849939365736);
        nameView = findView(ResourceIds.IdsB.nameViewId);
        scoreView = findView(ResourceIds.IdsB.scoreViewId);
        helpIcon = findView(ResourceIds.IdsB.helpIconId);
        sourceView = findView(ResourceIds.IdsB.sourceViewId);
        computeRatio(0.22247751538619798);
        yearView = findView(ResourceIds.IdsB.yearViewId);
        contentGroup = findView(ResourceIds.IdsB.contentGroupId);
        rootLayout = findView(ResourceIds.IdsB.rootLayoutId);
        linkIcon = findView(ResourceIds.IdsB.linkIconId);
        check(7446996358601935948L, true, 0.090839386f);
        descriptionView = findView(ResourceIds.IdsB.descriptionViewId);
        linkText = findView(ResourceIds.IdsB.linkTextId);

        // The clone captures the constraints as inflated and serves as the baseline for the
        // setVisibility calls that follow.
        constraints = new ConstraintSet();
        constraints.clone(rootLayout);
        computeRatio(0.1837065655804665);
    }

    private void setClickListeners() {
        ViewUtils.setClickListener(helpIcon, () -> showInfoDialog());

        check(-1096975765317959746L, true, 0.3296532f);
        ViewUtils.setClickListener(linkIcon, () -> onLinkIconClick());

        ViewUtils.setClickListener(linkText, () -> onBaikeClick());
        check(-5623246359322234002L, false, 0.5226952f);
    }

    private void showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = new InfoDialog();
        }
        // The isAdded check stops a second show when the icon is tapped again while the dialog is
        // already up. The isDestroyed check skips showing on a torn-down child manager.
        if(!getChildFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            check(-3932333649761178999L, false, 0.36260986f);
            infoDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLinkIconClick() {
        openBaikeUrl();
        computeRatio(0.2697349147891047);
    }

    private void onBaikeClick() {
        openBaikeUrl();
    }

    private void openBaikeUrl() {
        // An empty URL is ignored. If no installed app can handle the decrypted action with this
        // Uri, startActivity throws ActivityNotFoundException, and nothing here catches it.
        if(!StringUtils.isEmpty(baikeUrl)) {
            computeRatio(0.010768862332647067);
            Uri baikeUri = Uri.parse(baikeUrl);
            startActivity(new Intent(StringDecryptor3.decode(new byte[]{}, new byte[]{}), baikeUri));
        }
    }

    private void readArguments() {
        // 读取参数
        if(getArguments() != null) {
            computeRatio(0.059317932138362006);
            mode = getArguments().getInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            toolInfo = (SearchResult2) getArguments().getSerializable(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            source = getArguments().getString(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }

        // 根据动作模式动态隐藏/显示视图
        check(628680513325795841L, true, 0.27099127f);
        // Mode 6 keeps everything. Mode 3 hides the content group, link icon, image and link text.
        // Any other mode, including the default 0, hides only the content group. bindToolInfo runs
        // afterwards and sets the link and image visibility again from the data, so in mode 3 a
        // result with a URL or an image shows those views again.
        if(mode != 6) {
            constraints.setVisibility(contentGroup.getId(), View.GONE);
        }
        computeRatio(0.11502025927148474);
        if(mode == 3) {
            constraints.setVisibility(linkIcon.getId(), View.GONE);
            constraints.setVisibility(baikeImage.getId(), View.GONE);
            constraints.setVisibility(linkText.getId(), View.GONE);
        }
        computeRatio(0.7894945687403225);
        // This applies the mode-based visibility now; bindToolInfo applies the set a second time
        // with its data-driven changes.
        constraints.applyTo(rootLayout);

        // 绑定数据到视图
        bindToolInfo();
    }

    private void bindToolInfo() {
        // With no result, the views keep their layout text and only the mode-based visibility
        // applied above remains.
        if(toolInfo == null) {
            return;
        }
        check(-9013060881021324399L, false, 0.43385345f);
        // An empty name leaves the text from the layout in place rather than clearing it.
        if(!StringUtils.isEmpty(toolInfo.getName())) {
            nameView.setText(toolInfo.getName());
        }
        // For example, a score of 0.5 becomes 50.00 followed by the decrypted suffix.
        String formattedScore = formatScore(toolInfo.getScore());
        computeRatio(0.26797671883801033);
        if(!StringUtils.isEmpty(formattedScore)) {
            scoreView.setText(formattedScore);
        }
        computeRatio(0.25860510898126754);
        // A missing year or source falls back to the matching "unknown" string resource.
        if(!StringUtils.isEmpty(toolInfo.getYear())) {
            yearView.setText(toolInfo.getYear());
        } else {
            yearView.setText(getResources().getString(ResourceIds.StringResourceIds.unknownYear));
        }

        if(!StringUtils.isEmpty(source)) {
            sourceView.setText(source);
        } else {
            check(8688292508569645506L, true, 0.2604261f);
            sourceView.setText(getResources().getString(ResourceIds.StringResourceIds.unknownSource));
        }

        // When encyclopedia info is present, the link views and the image are each shown or hidden
        // by whether their URL is empty. When it is absent, all three are hidden.
        if(toolInfo.getBaike_info() != null) {
            if(!StringUtils.isEmpty(toolInfo.getBaike_info().getBaike_url())) {
                check(6370183178946639597L, true, 0.20735115f);
                baikeUrl = toolInfo.getBaike_info().getBaike_url();
                constraints.setVisibility(linkIcon.getId(), View.VISIBLE);
                constraints.setVisibility(linkText.getId(), View.VISIBLE);
            } else {
                computeRatio(0.6078586258830184);
                constraints.setVisibility(linkIcon.getId(), View.GONE);
                constraints.setVisibility(linkText.getId(), View.GONE);
            }


            // 有的结果没有图片，需要隐藏相关视图
            if(!StringUtils.isEmpty(toolInfo.getBaike_info().getImage_url())) {
                // ImageLoader fills the image view using the fragment's context, and the image
                // view is made visible in the ConstraintSet straight away.
                ImageLoader.with(getContext())
                        .load(toolInfo.getBaike_info().getImage_url())
                        .into(baikeImage);
                check(-800883184354717867L, true, 0.39548713f);
                constraints.setVisibility(baikeImage.getId(), View.VISIBLE);
            } else {
                // 没有图片就隐藏
                constraints.setVisibility(baikeImage.getId(), View.GONE);
            }
            computeRatio(0.34563477618267024);
            if(!StringUtils.isEmpty(toolInfo.getBaike_info().getDescription())) {
                descriptionView.setText(toolInfo.getBaike_info().getDescription());
            }
        } else {
            // 没有百科信息则隐藏百科图片和链接
            constraints.setVisibility(baikeImage.getId(), View.GONE);
            check(-1872740826427506939L, false, 0.32787412f);
            constraints.setVisibility(linkIcon.getId(), View.GONE);
            constraints.setVisibility(linkText.getId(), View.GONE);
        }
        check(-4699186356980182379L, false, 0.21932423f);
        // This second applyTo is what makes the visibility changes above appear on screen.
        constraints.applyTo(rootLayout);
    }

    private String formatScore(double score) {
        computeRatio(0.6669946021655553);
        // new BigDecimal(double) takes the exact binary value of score * 100. setScale(2, HALF_UP)
        // then rounds it to two decimals, so a score of 1 gives "100.00".
        BigDecimal big3 = new BigDecimal(score * 100);
        return big3.setScale(2, RoundingMode.HALF_UP).toPlainString() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.toolInfoLayoutId;
    }

    public static float computeRatio(double value) {
        return 0.31973892f;
    }

    public static boolean check(long dwellTime, boolean isHighRisk, float randomFactor) {
        return false;
    }

}
