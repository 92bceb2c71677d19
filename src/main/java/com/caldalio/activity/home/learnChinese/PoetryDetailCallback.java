/*
 * Fills LearnChineseDetailsActivity from a poem detail response: the JSON is parsed through
 * PoetryDetailTypeReference into a list and only its first entry is used. That entry's collection
 * id sets the collected flag and icon and is kept as cancelItemId beside itemId, then title,
 * author line, HTML content, annotation and translation are shown.
 */
package com.caldalio.activity.home.learnChinese;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryDetailEntity;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryDetailCallback extends ResponseCallback {

    final LearnChineseDetailsActivity activity;

    PoetryDetailCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.dismissLoading();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissLoading();

        // A null parse result or an empty list returns here after the loading indicator is gone,
        // leaving every view as it was.
        MqResult<List<PoetryDetailEntity>> mqResult = JsonUtils.parse(data, new PoetryDetailTypeReference(this));
        if (mqResult == null) {
            return;
        }

        List<PoetryDetailEntity> poetryDetailEntityList = mqResult.getData();
        if (ListUtils.isEmpty(poetryDetailEntityList)) {
            return;
        }

        PoetryDetailEntity poetryDetailEntity = poetryDetailEntityList.get(0);

        // A non-empty collection id means the poem is already collected; the same test drives both
        // the icon and the collected flag, so they stay in step.
        activity.ivGroup.setImageResource(TextUtils.isEmpty(poetryDetailEntity.getCollectionPoemsId())? R.mipmap.learn_poetry_group_false :R.mipmap.learn_poetry_group);
        activity.collected = !TextUtils.isEmpty(poetryDetailEntity.getCollectionPoemsId());
        activity.itemId = poetryDetailEntity.getPoemsId();
        activity.cancelItemId = poetryDetailEntity.getCollectionPoemsId();

        activity.tvTitle.setText(poetryDetailEntity.getTitle());
        String century = poetryDetailEntity.getCentury();
        // With a century the line reads century-author, e.g. century X and author Y give X-Y; an
        // empty century shows the author alone.
        activity.tvAuthor.setText(TextUtils.isEmpty(century)
                ? poetryDetailEntity.getAuthor()
                : poetryDetailEntity.getCentury() + "-" + poetryDetailEntity.getAuthor());
        activity.tvContent.setText(Html.fromHtml(poetryDetailEntity.getContson()));
        activity.tvAnalysisContent.setText(Html.fromHtml(poetryDetailEntity.getAnnotation()));
        activity.text_title.setText("古诗文内容");
        // Without a translation only the label is hidden; tvTranslation keeps whatever text it
        // already had.
        if (TextUtils.isEmpty(poetryDetailEntity.getTranslation())) {
            activity.tvTranslationLabel.setVisibility(View.GONE);
        } else {
            activity.tvTranslation.setText(poetryDetailEntity.getTranslation());
        }
    }
}
