/*
 * Shows found devices, each with a name and a connect button, and marks one selected position as
 * connected. The list is held by reference, so callers change it in place and then call refresh.
 * setSelectedPosition redraws all rows to move the connected mark. Row clicks go to the
 * ItemClickListener with the position and the adapter's selectable flag.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ColorUtils;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.listener.ItemClickListener;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied; getItemCount counts a null list as empty.
     */
    private List<DeviceInfo> devices;
    private ItemClickListener itemListener;

    /**
     * -1 means no row is selected, so every row shows the connect label.
     */
    private int selectedPosition = -1;
    private boolean selectable;

    public DeviceAdapter(Context context, List<DeviceInfo> devices,boolean selectable) {
        this.context = context;
        this.devices = devices;
        this.selectable=selectable;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int i) {
        // The click listener captures this final copy, so it reports the position at bind time. A
        // row that moves without a rebind reports its old position.
        final int position = i;
        DeviceInfo device = devices.get(position);
        // Appending an empty string turns a null name into the text null instead of failing.
        holder.nameView.setText(device.getName() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(v, position,selectable);
                }
            }
        });
        // INVISIBLE keeps the button's space, so rows without an address stay aligned.
        if (TextUtils.isEmpty(device.getAddress())) {
            holder.connectView.setVisibility(View.INVISIBLE);
        } else {
            holder.connectView.setVisibility(View.VISIBLE);
        }
        // The selected row gets the connected label with its own text color and background. Every
        // other row gets the connect label, which also resets recycled holders.
        if (position == selectedPosition) {
            holder.connectView.setText(context.getResources().getString(R.string.connected_tv));
            holder.connectView.setBackgroundResource(R.drawable.btn_tran);
            holder.connectView.setTextColor(ColorUtils.getColor(R.color.yellow2));
        } else {
            holder.connectView.setText(context.getResources().getString(R.string.connect));
            holder.connectView.setTextColor(ColorUtils.getColor(R.color.white));
            holder.connectView.setBackgroundResource(R.drawable.shape_yellow_color_15);
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_device, viewGroup, false);
        return new DeviceViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView connectView;
        private final RelativeLayout layoutView;
        private final ImageView avatarView;

        public DeviceViewHolder(View v) {
            super(v);
            this.nameView = (TextView) v.findViewById(R.id.text_name);
            this.connectView = (TextView) v.findViewById(R.id.bt_connect);
            this.layoutView = (RelativeLayout) v.findViewById(R.id.layoutDevice);
            this.avatarView = (ImageView) v.findViewById(R.id.ivAvator);
        }
    }
}
