/*
 * Binds formula entries as cards with a title, a scaled image, a star action and a print action.
 * Each bind loads the image through ImageFitCallback and chooses the star's drawable from edit
 * mode and the entry's collection flag. It wires the star to ApiRequests, which removes the entry
 * from the collection with FormulaUncollectCallback or adds it with FormulaCollectCallback; both
 * callbacks update the entry and bind every row again. The print action launches PrintActivity
 * with the image URL. Fields are package-visible so those callbacks can read the context, the list
 * and the edit flag.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Formula;
import com.caldalio.utils.ColorUtils;

import java.util.List;

public class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.FormulaViewHolder> {
    Context context;
    List<Formula.ListBean> formulas;
    /**
     * In edit mode every star acts as collected, and a successful removal drops the entry from the
     * list instead of only clearing its flag.
     */
    boolean editMode;
    /**
     * Written by BitmapBlurCallback and not read anywhere in this class.
     */
    Bitmap blurredBitmap;

    public FormulaAdapter(Context context, List<Formula.ListBean> formulas, boolean editMode) {
        this.context = context;
        this.formulas = formulas;
        this.editMode = editMode;
    }

    public void enterEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FormulaViewHolder holder, int position) {
        final Formula.ListBean bean = formulas.get(position);
        holder.titleView.setText(bean.getTitle());
        // Loads into a custom target rather than straight into the ImageView, so ImageFitCallback
        // decides the size and cropping of what is shown.
        Glide.with(context)
                .load(bean.getImgUrl())
                .into(new ImageFitCallback(this, holder));

        holder.printLayout.setOnClickListener(v ->
                PrintActivity.launchWithPath(context, bean.getImgUrl(), false));

        if (editMode) {
            // Edit mode uses setSelectedDrawable with the filled star, while the other two cases
            // use setDrawable.
            ColorUtils.setSelectedDrawable(context, holder.markText, R.drawable.svg_ic_start_fill_666);
        } else if (bean.isCollection()) {
            ColorUtils.setDrawable(context, holder.markText, R.drawable.svg_ic_start_fill_666);
        } else {
            ColorUtils.setDrawable(context, holder.markText, R.drawable.svg_empty_star_666);
        }

        holder.markLayout.setOnClickListener(v -> {
            // Edit mode always sends a removal, even for an entry whose collection flag is false.
            if (editMode || bean.isCollection()) {
                ApiRequests.getInstance()
                        .deleteFormulaCollection("" + bean.getId(), new FormulaUncollectCallback(this, bean));
            } else {
                ApiRequests.getInstance()
                        .addCollectionFormula("" + bean.getId(), new FormulaCollectCallback(this, bean));
            }
        });
    }

    @Override
    public FormulaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formula, parent, false);
        return new FormulaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return formulas.size();
    }

    /**
     * imageView is package-visible so ImageFitCallback can set its bitmap.
     */
    public class FormulaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        ImageView imageView;
        private RelativeLayout markLayout;
        private TextView markText;
        private RelativeLayout printLayout;
        private TextView printText;

        public FormulaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.ivPic);
            markLayout = itemView.findViewById(R.id.layoutMark);
            markText = itemView.findViewById(R.id.tvMark);
            printLayout = itemView.findViewById(R.id.layoutPrint);
            printText = itemView.findViewById(R.id.tvPrint);
        }
    }

    private SimpleTarget blurTarget = new BitmapBlurCallback(this);
}
