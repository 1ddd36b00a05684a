/*
 * A RecyclerView adapter that lists a house's spaces as cards, each with how many configuration
 * items it has and how many are answered, and in editable modes a trailing "add" row. Adding goes
 * through a space picker: the picker list is loaded once per adapter, a chosen space's full
 * subject tree is fetched or reused from savedSpaces, and a renamed copy is appended to both the
 * list and CallCacheManager before HouseSpaceActivity opens. Deleting removes the space from the
 * same cache and the list, with a confirm dialog when it has answers. houseId and serviceId come
 * only from setters, so they must be set before add or delete runs.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemHouseSpaceAddBinding;
import com.app.djartisan.databinding.ItemHouseSpaceBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.call.dialog.SpaceSelectDialog;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.HouseSpaceActivity;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import app.artisan.call.api.CallApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class HouseSpaceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps this list object and changes it in place through add and remove, so
     * whoever passed it in sees the same changes.
     */
    private List<SpaceSubjectBean> spaces;
    private Context context;
    private String houseId;
    private Long serviceId;
    private List<SpaceSimpleBean> simpleSpaces;
    private int mode;//小于2：可添加、可删除；2：查看
    /**
     * Holds the subject trees exactly as fetched, never the renamed copies, so picking the same
     * space again skips the network call.
     */
    private Set<SpaceSubjectBean> savedSpaces = new HashSet<>();//已加载过的空间列表

    public HouseSpaceAdapter2(Context context, List<SpaceSubjectBean> spaces, int mode) {
        this.context = context;
        this.spaces = spaces;
        this.mode = mode;
    }

    /**
     * In modes below 2 there is one extra row past the last space for the add button, so 3 spaces
     * give 4 rows.
     */
    @Override
    public int getItemCount() {
        if (mode < 2) {
            return spaces != null ? spaces.size() + 1 : 1;
        } else if (mode == 2) {
            return spaces != null ? spaces.size() : 1;
        } else {
            return spaces.size();
        }
    }


    /**
     * Only modes below 2 have the add row, and it sits at index spaces.size(), right after the
     * last space.
     */
    @Override
    public int getItemViewType(int position) {
        if (mode < 2) {
            if (position == spaces.size()) {
                return 2;
            }
        }
        return 1;
    }


    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpaceViewHolder) {
            ItemHouseSpaceBinding binding = ((SpaceViewHolder) holder).binding;
            SpaceSubjectBean bean = spaces.get(position);
            binding.tvSpaceName.setText(bean.getName());
            ImageLoadUtils.loadImage(binding.imgSpaceIcon, bean.getIcon().getObjectUrl());
            // The delete button shows only when more than one space exists, so the last remaining
            // space can't be removed from the card.
            if (mode < 2) {
                if (spaces.size() == 1) {
                    binding.layoutDelete.setVisibility(View.GONE);
                }
                if (spaces.size() > 1) {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                }
            } else {
                binding.layoutDelete.setVisibility(View.GONE);
            }

            // countItems counts every configurable item, including follow-up subjects under chosen
            // options. In mode 2 the line below overwrites this with the answered count instead.
            binding.tvSpaceItemNumber.setText(String.format(Locale.CHINA, "共%d项配置", countItems(bean)));
            int number = countSetItems(bean);
            if (mode == 2) {
                binding.tvSpaceItemNumber.setText(String.format(Locale.CHINA, "共%d项配置", number));
            }
            // The mark and the dark text appear only when at least one item is answered; otherwise
            // the grey "not configured" label is shown.
            if (number > 0) {
                binding.imgSetMark.setVisibility(View.VISIBLE);
                binding.tvSpaceSetItemNumber.setText(String.format(Locale.CHINA, "已配置%d项", number));
                binding.tvSpaceSetItemNumber.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            } else {
                binding.imgSetMark.setVisibility(View.GONE);
                binding.tvSpaceSetItemNumber.setTextColor(context.getResources().getColor(R.color.c_gray_b0b0b0));
                binding.tvSpaceSetItemNumber.setText("数据未配置");
            }

            if (mode < 2) {
                binding.layoutDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps closer together than 200 ms are ignored, so a double tap can't
                        // remove two spaces.
                        if (!ClickThrottle.tryAcquireWithInterval(200)) {
                            return;
                        }
                        // This guard repeats the visibility rule above in case the list shrank
                        // after the row was bound.
                        if (spaces.size() <= 1) {
                            ToastUtil.show(context, "空间不能再少了");
                            return;
                        }
                        // A space with no answers is removed at once. One with answers asks first,
                        // and only 确定 removes it. Both paths drop it from the house cache and then
                        // from the list.
                        if (countSetItems(bean) == 0) {
                            CallCacheManager.getInstance().removeSpace(houseId, bean);
                            spaces.remove(position);
                            notifyDataSetChanged();
                        } else {
                            new TwoButtonDialog((Activity) context, new TwoButtonDialog.TwoButtonListener() {
                                @Override
                                public void onRightClick() {
                                    // 删除缓存中的空间
                                    try {
                                        CallCacheManager.getInstance().removeSpace(houseId, bean);
                                        spaces.remove(position);
                                        notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            }, "该空间已有配置数据，确定删除吗？", "", "");
                        }
                    }
                });
            }

            binding.rootHouseSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickThrottle.tryAcquireWithInterval(200)) {
                        return;
                    }
                    // Both viewing and editing open the same screen; mode is passed on so that
                    // screen knows whether edits are allowed.
                    HouseSpaceActivity.start((Activity) context, bean, houseId, mode);
                }
            });
        }
        if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).binding.rootHouseSpaceAdd.setOnClickListener(view -> chooseSpace());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 2 is the add row from getItemViewType; every other value gets a space card.
        if (viewType == 2) {
            return new AddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space_add, parent, false));
        }
        return new SpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space, parent, false));
    }

    /**
     * 选择空间
     */
    private void chooseSpace() {
        if (CollectionUtils.isNotEmpty(simpleSpaces)) {
            showSpaceDialog(simpleSpaces);
        } else {
            LoadingDialog.show((Activity) context, "加载中...");
            CallApi.querySpaceList(serviceId, new ResultCallback<ReturnList<SpaceSimpleBean>>() {
                @Override
                public void onSuccess(ResultBean<ReturnList<SpaceSimpleBean>> result) {
                    LoadingDialog.dismiss();
                    // When the response has no data, only the loading dialog is closed and no
                    // picker appears; simpleSpaces stays empty, so the next tap fetches again.
                    if (result.getData() == null) return;
                    simpleSpaces = result.getData().getList();
                    showSpaceDialog(simpleSpaces);
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(context, msg);
                }
            });
        }
    }

    private void addSpaceItem(SpaceSubjectBean item) {
        spaces.add(item);
        notifyDataSetChanged();
    }

    public void setSimpleSpaces(List<SpaceSimpleBean> simpleSpaces) {
        this.simpleSpaces = simpleSpaces;
    }

    /**
     * Picker items carry string ids while saved spaces may not, so each saved id is turned into a
     * string by concatenating it with "" before the compare. Returns null when savedSpaces is
     * empty or nothing matches.
     */
    private SpaceSubjectBean findSpaceById(String spaceId) {
        if (CollectionUtils.isNotEmpty(savedSpaces)) {
            for (SpaceSubjectBean item : savedSpaces) {
                if (spaceId.equals("" + item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Either branch ends the same way: add a uniquely named copy to the list, add it to the house
     * cache, open HouseSpaceActivity for it, then refresh the list.
     */
    private void showSpaceDialog(List<SpaceSimpleBean> simpleSpaces) {
        new SpaceSelectDialog((Activity) context, simpleSpaces) {
            @Override
            public void onSpaceSelected(SpaceSimpleBean bean) {
//              是否已经加载过了
                SpaceSubjectBean has = findSpaceById(bean.getId());
                // A space fetched before is copied from its saved original, which skips the
                // loading dialog and the request.
                if (has != null) {
                    SpaceSubjectBean spaceSubjectBean = copyWithUniqueName(has);
//                  添加到列表中
                    spaces.add(spaceSubjectBean);
//                  添加到缓存
                    CallCacheManager.getInstance().addSpace(houseId, spaceSubjectBean);
                    HouseSpaceActivity.start((Activity) context, spaceSubjectBean, houseId, mode);
                    notifyDataSetChanged();
                } else {
                    LoadingDialog.show((Activity) context, "加载中...");
                    CallApi.getSpaceSubject(serviceId, bean.getId(), new ResultCallback<SpaceSubjectBean>() {
                        @Override
                        public void onSuccess(ResultBean<SpaceSubjectBean> result) {
                            LoadingDialog.dismiss();
                            if (result.getData() == null) {
                                ToastUtil.show(context, "空数据");
                                return;
                            }
//                          记载到已保存的列表中
                            savedSpaces.add(result.getData());
                            SpaceSubjectBean spaceSubjectBean = copyWithUniqueName(result.getData());
//                          添加到列表中
                            spaces.add(spaceSubjectBean);
//                          添加到缓存
                            CallCacheManager.getInstance().addSpace(houseId, spaceSubjectBean);
                            HouseSpaceActivity.start((Activity) context, spaceSubjectBean, houseId, mode);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(String code, String msg, Object data) {
                            LoadingDialog.dismiss();
                            ToastUtil.show(context, msg);
                        }
                    });
                }
            }
        };
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Replaces the list reference outright; the add and delete actions then change this new list.
     */
    public void setSpaces(List<SpaceSubjectBean> spaces) {
        this.spaces = spaces;
        notifyDataSetChanged();
    }


    //统计配置项个数
    public int countItems(SpaceSubjectBean item) {
        int number = 0;
        if (CollectionUtils.isNotEmpty(item.getBaseSubjects())) {
            number += item.getBaseSubjects().size();
            number += countNested(item.getBaseSubjects());
        }
        if (CollectionUtils.isNotEmpty(item.getCustomSubjects())) {
            number += item.getCustomSubjects().size();
            number += countNested(item.getCustomSubjects());
        }
        return number;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * 统计空间内已配置的项数量
     *
     * @return 已配置的数量
     */
    public int countSetItems(SpaceSubjectBean item) {
        int number = 0;
        if (CollectionUtils.isNotEmpty(item.getBaseSubjects())) {
            for (SubjectsInfoBean base : item.getBaseSubjects()) {
                number += countAnswered(base, 0);
            }
        }
        if (CollectionUtils.isNotEmpty(item.getCustomSubjects())) {
            for (SubjectsInfoBean base : item.getCustomSubjects()) {
                number += countAnswered(base, 0);
            }
        }
        return number;
    }

    /**
     * 复制空间
     *
     * @return 空间
     */
    public SpaceSubjectBean copyWithUniqueName(SpaceSubjectBean item) {
        SpaceSubjectBean space = item.cloneObj(item);
        int repeat = 0;
        SpaceSubjectBean repeatObj = null;
        // When several entries share the id, the loop keeps the last one, so the suffix follows
        // the most recently appended copy.
        for (SpaceSubjectBean spaceObj : spaces) {
            if (spaceObj.getId().equals(space.getId())) {
                repeatObj = spaceObj;
                repeat++;
            }
        }
        if (repeat != 0) {
            String regex = "[^0-9]";
            String name = space.getName();
            String number = repeatObj.getName();
            String intStr = Pattern.compile(regex).matcher(number).replaceAll("");
            if (TextUtils.isEmpty(intStr)) {
                intStr = "0";
            }
            int num = Integer.parseInt(intStr);
            space.setName(String.format(Locale.CHINA, "%s%d", name, num + 1));
        }
        return space;
    }

    //统计嵌套配置项个数
    private int countNested(List<SubjectsInfoBean> list) {
        int number = 0;
        if (CollectionUtils.isEmpty(list)) return number;
        for (SubjectsInfoBean info : list) {
            if (info.getOptionType() > 2) continue;
            if (CollectionUtils.isNotEmpty(info.getSubjectOptions())) {
                for (SubjectOptionBean option : info.getSubjectOptions()) {
                    if (option.getIsChoice() == 1) {
                        if (CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                            number += option.getRelationalSubjects().size();
                            number += countNested(option.getRelationalSubjects());
                        }
                    }
                }
            }
        }
        return number;
    }


    /**
     * 统计已回复的配置项
     *
     * @param depth 递归深度
     * @return 已回复的数量
     */
    private int countAnswered(SubjectsInfoBean item, int depth) {
        int number = 0;
        if (item.getOptionType() == 3) {
            number = item.getSubjectText() != null && !TextUtils.isEmpty(item.getSubjectText().getTextValue()) ? 1 : 0;
        } else {
            for (SubjectOptionBean option : item.getSubjectOptions()) {
                if (option.getIsChoice() != 1) continue;
                number++;
                // Scanning this subject's options stops at the first chosen option that has no
                // related subjects, so any options after it are not counted.
                if (CollectionUtils.isEmpty(option.getRelationalSubjects())) break;
                depth = depth + depth;
                if (depth <= 5) {
                    number += countAnswered(option.getRelationalSubjects(), depth);
                }
            }
        }
        return number;
    }

    /**
     * 统计已回复的配置项
     *
     * @param depth 递归深度
     * @return 已回复的数量
     */
    private int countAnswered(List<SubjectsInfoBean> list, int depth) {
        int number = 0;
        for (SubjectsInfoBean item : list) {
            number += countAnswered(item, depth);
        }
        return number;
    }


    /**
     * Holds the bound card layout for one space; the binding is created once when the view is
     * inflated.
     */
    protected static class SpaceViewHolder extends RecyclerView.ViewHolder {

        ItemHouseSpaceBinding binding;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceBinding.bind(itemView);
        }
    }

    /**
     * Holds the layout of the trailing add row, whose only behavior is the click set in
     * onBindViewHolder.
     */
    protected static class AddViewHolder extends RecyclerView.ViewHolder {

        ItemHouseSpaceAddBinding binding;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceAddBinding.bind(itemView);
        }
    }
}
