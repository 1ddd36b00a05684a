/*
 * RecyclerView adapter whose rows use the ViewBinding type given as its second type argument,
 * created by reflection rather than by the subclass. It keeps the item list and can append one
 * spacer footer row when hasFooter returns true. Each normal row's binding, item and position go
 * to bindItem. Footer height and background come from overridable hooks.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class DataBindingAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;

    public DataBindingAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addAll(List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    /**
     * 设置数据集数据变化
     */
    public void setData(List<T> list) {
        if (list == null)
            items = new ArrayList<>();
        else
            items = list;
        notifyDataSetChanged();
    }

    /**
     * 获取数据集
     *
     * @return 数据集
     */
    public List<T> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        if (hasFooter()) {
            // With a footer, 5 items give 6 rows, with the footer at position 5. A null list still
            // gives 0.
            return items != null ? items.size() + 1 : 0;
        }
        return items != null ? items.size() : 0;
    }

    protected boolean hasFooter() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // View type -1 marks the footer; onCreateViewHolder checks for the same value.
        if (position == items.size() && hasFooter()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // Footer rows have nothing to bind.
        if (hasFooter() && viewHolder instanceof FooterViewHolder) {
            return;
        }
        //noinspection unchecked
        DataBindingViewHolder holder = (DataBindingViewHolder) viewHolder;
        T t = items.get(i);
        // Holders built on the empty fallback View carry no binding and are left blank.
        if (holder.binding == null) {
            return;
        }
        bindItem(holder.binding, t, i);
    }

    protected abstract void bindItem(V mbinding, T t, int i);

    /**
     * 通过反射调用泛型参数 V 的静态 inflate 方法创建绑定
     */
    private V createBinding(ViewGroup parent) {
        // Reads the type arguments of the direct superclass, so the concrete subclass must extend
        // DataBindingAdapter with both types given, or the cast to ParameterizedType fails. Index
        // 1 is V.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass != null) {
            Class<V> clazz = (Class<V>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            try {
                // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that generated
                // ViewBinding classes provide, always with attach false. Passing the parent only
                // supplies layout params. Reflection failures fall through to a null return.
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (V) method.invoke(null, LayoutInflater.from(context),
                        attachToParent() ? parent : null, false);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
            }
        }
        return null;
    }

    /**
     * Returning false inflates rows without a parent, so their root layout params are not resolved
     * against the RecyclerView.
     */
    protected boolean attachToParent() {
        return true;
    }

    protected int getFooterHeight() {
        return 200;
    }

    protected int getFooterBackgroundRes() {
        return android.R.color.transparent;
    }

    public class DataBindingViewHolder extends RecyclerView.ViewHolder {

        private V binding;

        DataBindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        DataBindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int i) {
        if (i == -1) {
            View tempView = new View(context);
            // The footer is a plain View that fills the width, with a height of getFooterHeight
            // scaled through AutoUtils.getPercentHeightSize.
            tempView.setLayoutParams(new ViewGroup.LayoutParams(-1, AutoUtils.getPercentHeightSize(getFooterHeight())));
            tempView.setBackgroundResource(getFooterBackgroundRes());
            return new FooterViewHolder(tempView);
        }
        V binding = createBinding(viewGroup);
        // If reflection could not inflate, an empty View is used and is never bound.
        if (binding == null) {
            return new DataBindingViewHolder(new View(context));
        }
        return new DataBindingViewHolder(binding);
    }
}
