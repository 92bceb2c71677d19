/*
 * Screen for filling in a return or exchange card and printing it. ReturnCardActivity_ViewBinding
 * fills the view fields and routes clicks to onViewClicked, and the card position read from the
 * launching intent picks one of two card layouts. On submit, printCard reads the form into a
 * ReturnCard, renders it into layoutCard1 or layoutCard2, then after a short delay snapshots that
 * container as a Bitmap, posts it as a sticky BitmapEvent and opens PrintActivity in image mode.
 */
package com.caldalio.activity.templet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.ReturnCard;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ColorUtils;
import com.caldalio.widget.CommonEditIView;
import com.caldalio.widget.ViewReturnDetail;
import com.caldalio.widget.ViewReturnDetail2;

/**
 * @Description 退换货卡
 */
public class ReturnCardActivity extends BaseActivity {

    /**
     * These view fields are set by ReturnCardActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView textTitle;
    TextView textRight;
    CommonEditIView itemID;
    CommonEditIView itemOrderId;
    CommonEditIView itemName;
    CommonEditIView itemContact;
    CommonEditIView itemReturnReason;
    TextView tvRetrun;
    TextView tvExchange;
    CommonEditIView itemReturnAdress;
    CommonEditIView itemMark;
    LinearLayout layoutCard1;
    LinearLayout layoutCard2;
    /**
     * Set only by taps on tvRetrun or tvExchange; it starts false, so a card submitted without
     * tapping either is built as not a return.
     */
    private boolean isReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returncard;
    }

    /**
     * cardPosition 1 renders ViewReturnDetail2 into layoutCard1 and rotates the snapshot; any
     * other value uses ViewReturnDetail in layoutCard2.
     */
    public static void start(Context context, int cardPosition) {
        Intent intent = new Intent(context, ReturnCardActivity.class);
        intent.putExtra("cardPosition", cardPosition);
        context.startActivity(intent);
    }

    private int cardPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra gives 0, which takes the layoutCard2 path. It is read before
        // super.onCreate so the field is already set if the base onCreate calls init.
        cardPosition = intent.getIntExtra("cardPosition", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        textTitle.setText("编辑退换货卡");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(ColorUtils.getColor((Context) activity, R.color.main_color));
        textRight.setText("提交");

    }

    @Override
    protected void initData() {

    }

    /**
     * The binding wires image_back, text_right, tvRetrun and tvExchange here; any other id falls
     * through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_right://提交并打印
                printCard();
                break;
            case R.id.tvExchange://换货
                // After each tap the tick drawable sits on the chosen option and the unchecked one
                // on the other, matching isReturn.
                isReturn = false;
                ColorUtils.setTextDrawable(activity, tvExchange, R.drawable.ic_gouxuan);
                ColorUtils.setTextDrawable(activity, tvRetrun, R.drawable.ic_un_check_svg);
                break;
            case R.id.tvRetrun://退货
                isReturn = true;
                ColorUtils.setTextDrawable(activity, tvRetrun, R.drawable.ic_gouxuan);
                ColorUtils.setTextDrawable(activity, tvExchange, R.drawable.ic_un_check_svg);
                break;
        }
    }

    private void printCard() {
        // Values are passed on as getContent returns them; empty fields are not rejected here.
        String id = itemID.getContent();
        String orderId = itemOrderId.getContent();
        String name = itemName.getContent();
        String reason = itemReturnReason.getContent();
        String address = itemReturnAdress.getContent();
        String mark = itemMark.getContent();
        String contact = itemContact.getContent();
        // ReturnCard's constructor takes name before id and contact before reason, so the argument
        // order differs from the order the fields are read above.
        ReturnCard returnCard = new ReturnCard(name, id, orderId, contact, reason, address, isReturn, mark);
        // Both containers are emptied first, so pressing submit again replaces the previous card
        // instead of adding a second one.
        layoutCard1.removeAllViews();
        layoutCard2.removeAllViews();
        ViewReturnDetail viewReturnDetail = new ViewReturnDetail(activity);
        ViewReturnDetail2 viewReturnDetail2 = new ViewReturnDetail2(activity);
        if (cardPosition==1){
            viewReturnDetail2.setData(returnCard);
            layoutCard1.addView(viewReturnDetail2);
        }else {
            viewReturnDetail.setData(returnCard);
            layoutCard2.addView(viewReturnDetail);
        }
        // The snapshot waits 500 ms on the UI thread so a layout pass can run on the newly added
        // view first; the loading indicator covers that wait.
        showLoading();
        ViewUtils.runOnUiThreadDelayed(() -> {
            dismissLoading();
            Bitmap bitmap;
            if (cardPosition==1){
                 bitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutCard1);
                // Rotates 90 degrees about the centre, so a 400 by 600 capture becomes 600 by 400.
                bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }else {
                 bitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutCard2);
            }
            // Posted sticky before the launch so the bitmap is still held on EventBus when
            // PrintActivity starts.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.launchWithImageMode(activity, false);
        }, 500);
    }
}
