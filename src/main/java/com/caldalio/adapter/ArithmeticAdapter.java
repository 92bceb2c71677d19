/*
 * Shows one row per Grade in a RecyclerView, with the grade's calculation label and example text,
 * and opens the arithmetic detail screen for that label when a row is tapped. The constructor
 * keeps the caller's list reference, so a caller that changes the list must notify the adapter
 * itself.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.home.math.ArithmeticDetaiNewlActivity;
import com.caldalio.entity.Grade;

import java.util.List;

public class ArithmeticAdapter extends RecyclerView.Adapter<ArithmeticAdapter.ArithmeticViewHolder> {

    private Context context;

    private List<Grade> grades;

    public ArithmeticAdapter(Context context, List<Grade> grades) {
        this.context = context;
        this.grades = grades;
    }

    @Override
    public ArithmeticViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        return new ArithmeticViewHolder(LayoutInflater.from(context).inflate(R.layout.item_arithmetic, parent, false));
    }

    @Override
    public void onBindViewHolder(ArithmeticViewHolder holder, int position) {
        Grade grade = grades.get(position);

        holder.kindText.setText(grade.getCalculationLabel());
        holder.templeText.setText(grade.getCalculationExample());
        // The listener is set again on every bind and captures this row's Grade, so a recycled
        // holder opens the label of the item it now shows.
        holder.itemView.setOnClickListener(v -> {

            ArithmeticDetaiNewlActivity.start(context,grade.getCalculationLabel());
        });

    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    public class ArithmeticViewHolder extends RecyclerView.ViewHolder {

        private TextView kindText;
        private TextView templeText;
        private ImageView arrowImage;

        public ArithmeticViewHolder(View itemView) {
            super(itemView);
            kindText = itemView.findViewById(R.id.kind);
            templeText = itemView.findViewById(R.id.temple);
            arrowImage = itemView.findViewById(R.id.arithmetic_go);
        }
    }
}
