package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.bumptech.glide.Glide;
import com.soltatro.framework.network.bean.config.UserFunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the user's functions: icon and name; a tap hands the function to the listener.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionHolder> {

    public interface OnItemClickListener {
        void onItemClick(UserFunctionBean function);
    }

    private final Context context;
    private final List<UserFunctionBean> functions = new ArrayList<>();
    private OnItemClickListener listener;

    public FunctionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UserFunctionBean> list) {
        functions.clear();
        if (list != null) {
            functions.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FunctionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionHolder(LayoutInflater.from(context).inflate(R.layout.item_user_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionHolder holder, int position) {
        UserFunctionBean function = functions.get(position);
        holder.name.setText(function.getFunctionName());
        Glide.with(context).load(function.getFunctionIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(function);
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    static class FunctionHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        FunctionHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.function_icon);
            name = itemView.findViewById(R.id.function_name);
        }
    }
}
