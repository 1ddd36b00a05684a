/*
 * Drives a RecyclerView form of questions from one shared, mutable list of SubjectsInfoBean:
 * optionType turns each bean into a numeric input row, a single- or multi-choice row, a heading, a
 * subheading or a top tip. Input rows write typed text back into their bean and check it against a
 * hard valid range (red, errorType 0) and a softer normal range (yellow, errorType 1), and they
 * store the result on the bean so that a rebind draws it again. Choice rows pass option clicks to
 * a SubjectOptionAdapter created for each row. Its listener drops the row's linked follow-up
 * questions from the flat list, clears their choices and splices the newly linked ones in right
 * after the row. Callers steer the display through editMode, disabled, focusPosition,
 * pendingFocusPosition and errorPosition (setFocusPosition and setErrorPosition force a full
 * rebind), and every edit is reported through OnDataChangedListener.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.ExplainDialog;
import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.app.djartisan.databinding.ItemNeedCollectInputBinding;
import com.app.djartisan.databinding.ItemNeedCollectSelectBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleTopTipBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleTwoBinding;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectTextBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 需求收资适配器
 */
public class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 输入框类型
     */
    private final static int TYPE_INPUT = 2022620;


    /**
     * 选择型
     */
    private final static int TYPE_SELECT = 2022621;

    /**
     * 动态一级分组
     */
    private final static int TYPE_TITLE = 2022622;

    /**
     * 动态二级分组
     */
    private final static int TYPE_TITLE_TWO = 2022623;

    /*
    顶部提示
     */
    private final static int TYPE_TITLE_TOP_TIP = 2022624;

    /**
     * 题目列表
     */
    private List<SubjectsInfoBean> subjects;
    /**
     * Must be an Activity: the explain dialogs and the first-entry keyboard cast it to Activity.
     * It also inflates every row and resolves the colours.
     */
    private final Context context;
    //禁用选择
    private boolean disabled = false;
    // 错误的选项位置
    private int errorPosition = -1;

    // 当前编辑模式 0,1 编辑，2只读
    private int editMode;
    // 改变数据刷新监听
    private OnDataChangedListener changeListener;
    // 选项选择监听
    private OnOptionSelectListener optionSelectListener;

    // 聚焦位置
    private int focusPosition = -1;

    /**
     * In the shown code only the value 0 has an effect. Together with editMode 0 and the
     * activity's static flag, it makes row 0 take focus and open the keyboard once, and the
     * delayed task then resets it to -1.
     */
    private int pendingFocusPosition = -1; // 待聚焦的位置


    /**
     * Message 1 of messageHandler sets it to true and message 2 sets it to false; either change
     * also rebinds the item whose position came with the message.
     */
    private boolean warningShown = false; // 提示标志

    /***
     * 静态布局高度
     */
    private AutoLinearLayout.LayoutParams tipLayoutParams;
    /**
     * 一级静态布局
     */
    private AutoLinearLayout.LayoutParams titleLayoutParams;

    // 范围提示语
    private String rangeErrorFormat = "填写数值%s%s,请重新填写";

    // 范围提示语字符串常量
    private final String maxExceedText = "不得超过";
    /**
     * These phrases fill the first %s of rangeErrorFormat. The "exceed" pair is used when the
     * bound value itself is allowed (equals flag 1), and the must-be pair when the bound is
     * excluded.
     */
    private final String mustBeLessText = "必须小于";
    private final String minExceedText = "不得少于";
    private final String mustBeGreaterText = "必须大于";

    // 通过消息设置提示标志并刷新对应项
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.obj must be the Integer adapter position, and any other what value is ignored.
            // The no-argument Handler is tied to the Looper of the thread that builds the adapter,
            // so handleMessage runs on that thread.
            if (msg.what == 1) {
                warningShown = true;
                notifyItemChanged((Integer) msg.obj);
            }

            if (msg.what == 2) {
                warningShown = false;
                notifyItemChanged((Integer) msg.obj);
            }
        }
    };


    /**
     * Rebinds every row, so the input row at this position runs validateInput during binding
     * unless disabled is set; -1 switches this off.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFocusPosition(int focusPosition) {
        this.focusPosition = focusPosition;
        notifyDataSetChanged();
    }


    /**
     * 设置需要聚焦的位置(用于控制首次点击进入时是否弹出键盘)
     */
    public void setPendingFocusPosition(int pendingFocusPosition) {
        this.pendingFocusPosition = pendingFocusPosition;
    }


    /**
     * The list is kept by reference, so inserts and removals made by the option listeners also
     * change the caller's list. editMode 0 or 1 allows editing and 2 is read-only.
     */
    public SubjectAdapter(Context mContext, List<SubjectsInfoBean> subjects, int editMode) {
        this.context = mContext;
        this.subjects = subjects;
        // The spacing and margin values are passed through AutoUtils, so 24 and 32 are design
        // sizes scaled to the screen rather than raw pixels.
        itemDecoration = new GridSpacingDecoration(2, AutoUtils.getPercentWidthSize(24), AutoUtils.getPercentHeightSize(24));
        this.editMode = editMode;
        tipLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLayoutParams.topMargin = AutoUtils.getPercentHeightSize(24);

        titleLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.topMargin = AutoUtils.getPercentHeightSize(32);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, but every other method indexes subjects directly and
        // expects it to be set.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        SubjectsInfoBean subjectsInfoBean = subjects.get(position);
        // optionType 3 is an input row, and anything up to 2 (including 0 and negative values) is
        // a choice row. The three large codes mark heading, subheading and top-tip rows, which sit
        // in the same list as the real questions.
        if (subjectsInfoBean.getOptionType() == 3) {
            return TYPE_INPUT;
        }

        if (subjectsInfoBean.getOptionType() <= 2) {
            return TYPE_SELECT;
        }
        if (subjectsInfoBean.getOptionType() == 20229999) {
            return TYPE_TITLE;
        }
        if (subjectsInfoBean.getOptionType() == 20229998) {
            return TYPE_TITLE_TWO;
        }
        if (subjectsInfoBean.getOptionType() == 20229997) {
            return TYPE_TITLE_TOP_TIP;
        }
        // Any other optionType falls back to the base type 0, which matches none of the constants,
        // so onCreateViewHolder builds no holder for it. The list must therefore hold only the
        // codes above.
        return super.getItemViewType(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // At most one branch matches a holder. TopTipViewHolder has no branch, so top-tip rows get
        // no binding step.
        if (holder instanceof InputViewHolder) {
            bindInputViewHolder((InputViewHolder) holder, position);
        }

        if (holder instanceof SelectViewHolder) {
            bindSelectViewHolder((SelectViewHolder) holder, position);
        }

        if (holder instanceof TitleViewHolder) {
            bindTitleViewHolder((TitleViewHolder) holder, position);
        }

        if (holder instanceof TitleTwoViewHolder) {
            bindTitleTwoViewHolder((TitleTwoViewHolder) holder, position);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (TYPE_INPUT == viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_input, parent, false);
            viewHolder = new InputViewHolder(view);
        }

        if (TYPE_SELECT == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_select, parent, false);
            viewHolder = new SelectViewHolder(view);
        }

        if (TYPE_TITLE == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        }

        if (TYPE_TITLE_TWO == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title_two, parent, false);
            viewHolder = new TitleTwoViewHolder(view);
        }

        if (TYPE_TITLE_TOP_TIP == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title_top_tip, parent, false);
            viewHolder = new TopTipViewHolder(view);
        }
        return viewHolder;
    }


    /**
     * Returns the live list, with heading rows and spliced-in linked questions, so callers read
     * the current answers held in the beans.
     */
    public List<SubjectsInfoBean> getSubjects() {
        return subjects;
    }

    private void insertSubject(SubjectsInfoBean answerOptionsBean, int startPosition) {
        int position = startPosition;
        // Inserts right after startPosition when it lies inside the list, and at the end when it
        // equals the size. For example, with size 4, start 1 puts the bean at 2 and start 4
        // appends at 4; a start beyond the size makes List.add throw IndexOutOfBoundsException.
        if (startPosition < subjects.size()) {
            position = ++startPosition;
        }
        // 新的一组选项插入到数据源集合中
        subjects.add(position, answerOptionsBean);
        // The targeted insert notice is followed by a full refresh, so every row rebinds with its
        // new index.
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setSubjects(List<SubjectsInfoBean> subjects) {
        // Swaps the list reference, so later inserts, removals and typed answers go to the new
        // list.
        this.subjects = subjects;
        notifyDataSetChanged();
    }


    /**
     * Each holder only wraps the view binding made from its inflated row; all content is set in
     * the bind methods.
     */
    private static class TopTipViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleTopTipBinding binding;

        public TopTipViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleTopTipBinding.bind(itemView);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleBinding.bind(itemView);
        }
    }

    public void setDisabled(boolean disabled) {
        // Only stored here. It takes effect at the next bind, where it stops input rows from
        // validating at the focus position and from showing the stored error line.
        this.disabled = disabled;
    }

    private static class TitleTwoViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleTwoBinding binding;

        public TitleTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleTwoBinding.bind(itemView);
        }
    }

    private static class InputViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectInputBinding binding;

        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectInputBinding.bind(itemView);
        }
    }

    private static class SelectViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectSelectBinding binding;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectSelectBinding.bind(itemView);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindInputViewHolder(InputViewHolder holder, int position) {
        // The holder may last have shown another question, so the bean is read again by position
        // and the view state is reset below.
        SubjectsInfoBean subjectsInfoBean = subjects.get(position);

        // The watcher stored in the tag on the previous bind is detached before setText.
        // Otherwise, setting this question's text would fire the old watcher, write the text into
        // the previously bound question and call the change listener.
        ItemNeedCollectInputBinding binding = holder.binding;

        // 移除输入框上已存在的文本变化监听器
        if (binding.etInputValue.getTag() != null && binding.etInputValue.getTag() instanceof TextWatcher) {
            // 移除已存在的监听器
            binding.etInputValue.removeTextChangedListener((TextWatcher) binding.etInputValue.getTag());
        }

        // isRequired 1 shows the required tag; any other value hides it.
        if (subjectsInfoBean.getIsRequired() == 1) {
            binding.butTagMust.setVisibility(View.VISIBLE);
        } else {
            binding.butTagMust.setVisibility(View.GONE);
        }

        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));

        binding.tvNameSubject.setText(subjectsInfoBean.getCollectName());

        // A null subject text or an empty value shows an empty field. The text is set while no
        // watcher is attached, so binding does not count as an edit.
        if (subjectsInfoBean.getSubjectText() != null && !TextUtils.isEmpty(subjectsInfoBean.getSubjectText().getTextValue())) {
            binding.etInputValue.setText(subjectsInfoBean.getSubjectText().getTextValue());
        } else {
            // 不显示默认文字
            binding.etInputValue.setText("");
        }

        // 重置文本颜色
        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        // 当前聚焦位置
        if (focusPosition >= 0 && !disabled && position == focusPosition) {
            // Re-validates the focused row on each rebind. The error fields it writes to the bean
            // then drive the error block further down.
            validateInput(binding.etInputValue.getText().toString(), subjectsInfoBean, binding);
        }
        // 异常状态,将当前异常位置打上红色标记
        if (errorPosition >= 0) {
            // At the error position the name turns red only while the field is empty, and a row
            // that already has text stays black.
            if (position == errorPosition) {
                if (TextUtils.isEmpty(binding.etInputValue.getText().toString())) {
                    binding.tvNameSubject.setTextColor(Color.RED);
                }
            } else { // 非异常位置恢复黑色
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            }
        } else {
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        }


        // 首次进入时：光标定位到第一项并弹出键盘
        if (editMode == 0 && position == 0 && pendingFocusPosition == 0 && CallNeedCollectActivity.hasCustomOrBaseStep) {
            binding.etInputValue.postDelayed(() -> {
                // Places the cursor after any existing text before the keyboard opens.
                binding.etInputValue.setSelection(binding.etInputValue.getText().length());
                showKeyboard((Activity) context, binding.etInputValue);
                CallNeedCollectActivity.hasCustomOrBaseStep = false;
                pendingFocusPosition = -1;
            }, 500);
        }


        // 编辑只读(禁用)
        if (editMode == 2) {
            // Read-only mode disables the field and also skips the whole editable block below, so
            // no filter, focus validation or watcher is attached.
            binding.etInputValue.setEnabled(false);
        }

        if (editMode < 2) {

            // The error line comes from state stored on the bean by validateInput or by the
            // watcher, so it survives scrolling. errorType 0 is a hard-range error that colours
            // both the text and the message red; 1 is a normal-range warning that colours only the
            // message yellow.
            if (subjectsInfoBean.isShowError() && !disabled) { // 存在异常时展示
                binding.tvErrorOrWarn.setVisibility(View.VISIBLE);
                binding.tvErrorOrWarn.setText(subjectsInfoBean.getErrorDesc());

                if (subjectsInfoBean.getErrorType() == 0) {
                    binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_red_error));
                    binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_red_error));
                }
                if (subjectsInfoBean.getErrorType() == 1) {
                    binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_yellow_ff7031));
                }
            } else {
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                binding.tvErrorOrWarn.setVisibility(View.GONE);
            }


            if (subjectsInfoBean.getSubjectText() != null) {
                // Replaces any earlier filters with one that limits decimal places to the
                // question's decimalNumber and caps the field at 12 characters.
                binding.etInputValue.setFilters(new InputFilter[]{new DecimalInputFilter(subjectsInfoBean.getSubjectText().getDecimalNumber())});
            }

            // Range checks run when the field loses focus, not on each keystroke. Typing never
            // raises a range message; only clearing the text removes one, in the watcher.
            binding.etInputValue.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) { // 失去焦点进行校验
                    validateInput(binding.etInputValue.getText().toString(), subjectsInfoBean, binding);
                }
            });
            // 创建一个新的 TextWatcher
            TextWatcher textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (subjects.get(position) != null && subjects.get(position).getSubjectText() != null) {
                        // Writes the text into the bean at the position captured at bind time. The
                        // bean is the only store of the answer, which rebinds and getSubjects read
                        // back.
                        subjects.get(position).getSubjectText().setTextValue(s.toString());
                    }
                    // Emptying the field clears the stored error, so an empty answer never shows a
                    // range message. Non-empty text keeps the last stored error until focus
                    // leaves.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                        subjectsInfoBean.setErrorDesc("");
                        subjectsInfoBean.setErrorType(-1);
                        subjectsInfoBean.setShowError(false);
                        binding.tvErrorOrWarn.setVisibility(View.GONE);
                    }

                    // Fires on every text change, including the clear done by
                    // updateDefaultValueView when the default toggle is clicked.
                    if (changeListener != null) {
                        changeListener.onDataChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            // 将新的 TextWatcher 添加到输入框中
            binding.etInputValue.addTextChangedListener(textWatcher);
            // 将 TextWatcher 保存到输入框的 tag 中
            binding.etInputValue.setTag(textWatcher);
        }


        // The unit label is shown only when the unit status is 1.
        if (subjectsInfoBean.getSubjectText() != null && subjectsInfoBean.getSubjectText().getUnitDto().getStatus() == 1) {// 单位
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvUnit.setText(subjectsInfoBean.getSubjectText().getUnitDto().getName());
        } else {
            binding.tvUnit.setVisibility(View.GONE);
        }


        // 题目说明
        if (!CollectionUtils.isEmpty(subjectsInfoBean.getSubjectExplains())) {
            binding.imgExplain.setVisibility(View.VISIBLE);
        } else {
            binding.imgExplain.setVisibility(View.GONE);
        }

        binding.imgExplain.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquireWithInterval(300)) { // 300ms 内不处理重复点击
                return;
            }
            new ExplainDialog((Activity) context, subjectsInfoBean.getSubjectExplains()).show();
        });

        // isHasDefault 1 offers a use-default toggle whose state is isSelectDefault, drawn by
        // updateDefaultValueView.
        if (subjectsInfoBean.getSubjectText().getIsHasDefault() == 1) {
            // 展示是否选择默认值
            binding.defaultValueLayout.setVisibility(View.VISIBLE);
        } else {
            binding.defaultValueLayout.setVisibility(View.GONE);
        }

        // Passes false, so binding only redraws the toggle and never erases the typed answer.
        updateDefaultValueView(subjectsInfoBean, binding, false);

        binding.defaultValueLayout.setOnClickListener(v -> {
            // Flips isSelectDefault: 1 becomes 0 and any other value becomes 1. The redraw then
            // clears the field, which empties the stored answer through the watcher when one is
            // attached, before the listener is told.
            subjectsInfoBean.getSubjectText().setIsSelectDefault(subjectsInfoBean.getSubjectText().getIsSelectDefault() == 1 ? 0 : 1);
            updateDefaultValueView(subjectsInfoBean, binding, true);
            if (changeListener != null) {
                changeListener.onDataChanged();
            }
        });
    }


    /**
     * 删除当前题目下的子题目(仅删除父级追溯到当前题目的项)
     * position 当前题目的位置
     * layer 删除几层子题目
     */
    private void removeMatchingSubjects(SubjectOptionBean optionAnswer2, SubjectsInfoBean subjectsInfoBean,
                                        int position, int layer) {
        // Targets are the linked questions below subjectsInfoBean, down to layer levels. A list
        // row is removed only if its id matches a target and its parent chain leads back to
        // subjectsInfoBean by id, so copies of the same id reached through another parent stay in
        // the list.
        List<SubjectsInfoBean> targetLayers = collectSubjectsAtDepth(subjectsInfoBean, 0, layer);
        if (CollectionUtils.isEmpty(targetLayers)) {
            return;
        }

        for (SubjectsInfoBean needDeleteBean : targetLayers) {
            Iterator<SubjectsInfoBean> iterator = subjects.iterator();
            while (iterator.hasNext()) {
                SubjectsInfoBean removeBean = iterator.next();
                // Heading rows (20229999) are skipped before ids are compared.
                if (removeBean.getOptionType() != 20229999) {

                    if (removeBean.getId().equals(needDeleteBean.getId())) {
                        SubjectsInfoBean parentSub = findParentSub(removeBean, subjectsInfoBean);
                        if (parentSub != null) {
                            if (parentSub.getId().equals(subjectsInfoBean.getId())) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    private SubjectsInfoBean findParentSub(SubjectsInfoBean subjectsInfoBean, SubjectsInfoBean subjectsInfoBean1) {
        // Walks up the parentSub links from the first bean. It returns the second bean if the walk
        // meets it (compared by reference), otherwise the topmost ancestor, and null when the
        // first bean has no parent. For example, with chain C→B→A and target A, B is not A, the
        // walk steps to A, the loop stops and A is returned; with target X it stops at A, which
        // has no parent, and returns A.
        SubjectsInfoBean parentSub = subjectsInfoBean != null ? subjectsInfoBean.getParentSub() : null;
        if (parentSub == subjectsInfoBean1) {
            return subjectsInfoBean1;
        } else if (parentSub != null) { // 向上追溯
            do {
                if (parentSub.getParentSub() == null) {
                    return parentSub;
                }
                parentSub = parentSub.getParentSub();
            } while (parentSub != subjectsInfoBean1);
        }

        return parentSub;
    }


    @SuppressLint("NotifyDataSetChanged")
    private void removeSubjectChildren(SubjectsInfoBean subject, int startPosition, int layerNum) {
        int isRemove = 0;
        // Unlike removeMatchingSubjects, this removes every non-heading row whose id equals any
        // target, whatever parent it came from. A repeated target id finds nothing the second
        // time.
        List<SubjectsInfoBean> deleteBeans = collectSubjectsAtDepth(subject, 0, layerNum);
        if (CollectionUtils.isEmpty(deleteBeans)) {
            return;
        }
        for (SubjectsInfoBean deleteBean : deleteBeans) {
            Iterator<SubjectsInfoBean> iterator = subjects.iterator();
            while (iterator.hasNext()) {
                SubjectsInfoBean finalDeleteBean = iterator.next();
                if (finalDeleteBean.getOptionType() != 20229999) {
                    // ids are compared with equals, so every non-heading row in the list needs a
                    // non-null id.
                    if (finalDeleteBean.getId().equals(deleteBean.getId())) {
                        iterator.remove();
                        isRemove++;
                    }
                }
            }
        }

        // The narrow notices treat the removed rows as sitting directly after startPosition. The
        // full refresh that follows redraws every row either way.
        if (isRemove > 0) {
            if (isRemove == 1) {
                notifyItemRemoved(startPosition + 1);
            }
            if (isRemove > 1) {
                notifyItemRangeRemoved(startPosition + 1, isRemove);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Runs on every bind of an input row and on each toggle click. Only a click passes
     * isClearInput true, and KeyboardUtil.hideKeyboard is called both times.
     */
    private void updateDefaultValueView(SubjectsInfoBean subjectsInfoBean, ItemNeedCollectInputBinding binding, boolean isClearInput) {
        if (isClearInput) {
            binding.etInputValue.setText("");
        }

        KeyboardUtil.hideKeyboard(context);

        // With the default chosen, the field is hidden and replaced by the default text and the
        // wait-confirm badge, and the error line is hidden. Without it, the field comes back, but
        // the error line stays as the caller set it.
        if (subjectsInfoBean.getSubjectText().getIsSelectDefault() == 1) {
            binding.iconSelect.setImageResource(R.mipmap.xuanzhong);
            binding.tvDefaultValue.setVisibility(View.VISIBLE);
            binding.etInputValue.setVisibility(View.GONE);
            binding.butWaitConfirm.setVisibility(View.VISIBLE);
            binding.tvErrorOrWarn.setVisibility(View.GONE);
        } else {
            binding.iconSelect.setImageResource(R.mipmap.icon_weixuan);
            binding.tvDefaultValue.setVisibility(View.GONE);
            binding.etInputValue.setVisibility(View.VISIBLE);
            binding.butWaitConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * 输入框数据校验
     */
    private void validateInput(String input, SubjectsInfoBean bean, ItemNeedCollectInputBinding binding) {
        // Empty text, or a bean without subject text, clears all error state. Otherwise both range
        // checks call Float.parseFloat, which throws NumberFormatException on text such as "-".
        if (!TextUtils.isEmpty(input) && bean.getSubjectText() != null) {
            SubjectTextBean subjectText = bean.getSubjectText();
            // Both checks run, but the hard valid range wins: a value outside it is a red error
            // even if the normal check also failed. Only a value inside it can raise the yellow
            // warning.
            int checkNormal = checkNormalRange(input, bean.getSubjectText());
            int validResult = checkValidRange(input, bean.getSubjectText());

            String rangeDesc = "";
            // 异常数据( 异常默认黄色 -> 如果超出不可填写的最大值和最小值则变成红色 )
            if (validResult > -1) {
                binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_red_error));
                // For example, validMin "10" with minEquals 1 and input "5" gives 0 and the
                // message 填写数值不得少于10,请重新填写. With any other minEquals the phrase becomes 必须大于,
                // because 10 itself is also refused.
                if (validResult == 0) {
                    if (subjectText.getMinEquals() == 1) {
                        rangeDesc = String.format(rangeErrorFormat, minExceedText, subjectText.getValidMin());
                    } else {
                        rangeDesc = String.format(rangeErrorFormat, mustBeGreaterText, subjectText.getValidMin());
                    }
                }
                if (validResult == 1) {
                    if (subjectText.getMaxEquals() == 1) {
                        rangeDesc = String.format(rangeErrorFormat, maxExceedText, subjectText.getValidMax());
                    } else {
                        rangeDesc = String.format(rangeErrorFormat, mustBeLessText, subjectText.getValidMax());
                    }
                }
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_red_error));
                binding.tvErrorOrWarn.setText(rangeDesc);
                binding.tvErrorOrWarn.setVisibility(View.VISIBLE);

                // The same message and type are stored on the bean, so the next bind can draw them
                // again without re-validating.
                bean.setErrorDesc(rangeDesc);
                bean.setErrorType(0);
                bean.setShowError(true);
            } else {
                if (checkNormal > -1) {
                    binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_yellow_ff7031));
                    binding.tvErrorOrWarn.setText("检测到当前数值可能存在异常，请仔细核对");
                    binding.tvErrorOrWarn.setVisibility(View.VISIBLE);

                    bean.setErrorDesc("检测到当前数值可能存在异常，请仔细核对");
                    bean.setErrorType(1);
                    bean.setShowError(true);
                } else {
                    binding.tvErrorOrWarn.setVisibility(View.GONE);
                    bean.setErrorDesc("");
                    bean.setErrorType(-1);
                    bean.setShowError(false);
                }
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            }
        } else {
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            bean.setErrorDesc("");
            bean.setErrorType(-1);
            bean.setShowError(false);
            binding.tvErrorOrWarn.setVisibility(View.GONE);
        }
    }


    /**
     * 校验范围
     *
     * @param input 输入值
     * @param bean  参数bean
     */
    public int checkValidRange(String input, SubjectTextBean bean) {
        // Throws NumberFormatException for text Float cannot parse, including an empty string. The
        // non-empty bound strings must parse too.
        float value = Float.parseFloat(input);
        // -1 正常
        // 1 超过最大阈值
        // 0 小于最小阈值
        int point = -1;

        // Empty bounds are skipped. Max is checked before min and both assign point, so if the
        // bounds overlap and both fail, 0 is returned. For example, with validMax "100", input
        // "100" passes with maxEquals 1 but returns 1 for any other maxEquals value.
        if (!TextUtils.isEmpty(bean.getValidMax())) {
            float validMax = Float.parseFloat(bean.getValidMax());
            if (bean.getMaxEquals() == 1) {// 等于
                if (value > validMax) {
                    point = 1;
                }
            } else {// 不等于
                if (value >= validMax) {
                    point = 1;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getValidMin())) {
            float validMin = Float.parseFloat(bean.getValidMin());
            if (bean.getMinEquals() == 1) {// 等于
                if (value < validMin) {
                    point = 0;
                }
            } else {// 不等于
                if (value <= validMin) {
                    point = 0;
                }
            }
        }

        return point;
    }

    /**
     * 校验正常范围
     *
     * @param input 输入值
     * @param bean  参数bean
     */
    public int checkNormalRange(String input, SubjectTextBean bean) {
        float value = Float.parseFloat(input);
        // -1 正常
        // 1 超过最大阈值
        // 0 小于最小阈值
        int point = -1;

        // Applies the same rules as checkValidRange to the normal bounds and their own equals
        // flags. validateInput uses this result only after the valid range has passed.
        if (!TextUtils.isEmpty(bean.getNormalMax())) {
            float validMax = Float.parseFloat(bean.getNormalMax());
            if (bean.getNormalMaxEquals() == 1) {// 等于
                if (value > validMax) {
                    point = 1;
                }
            } else {// 不等于
                if (value >= validMax) {
                    point = 1;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getNormalMin())) {
            float validMin = Float.parseFloat(bean.getNormalMin());
            if (bean.getNormalMinEquals() == 1) {// 等于
                if (value < validMin) {
                    point = 0;
                }
            } else {// 不等于
                if (value <= validMin) {
                    point = 0;
                }
            }
        }

        return point;
    }

    /**
     * 限制输入小数点位数及总长度
     */
    private class DecimalInputFilter implements InputFilter {

        private final Integer decimalDigits;

        /**
         * A null digit count becomes 2 and a negative one becomes 0, so decimalDigits is never
         * null or below zero.
         */
        public DecimalInputFilter(Integer decimalDigits) {

            if (decimalDigits == null) {
                decimalDigits = 2;
            } else {
                if (decimalDigits < 0) {
                    decimalDigits = 0;
                }
            }
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // With zero decimals a typed point is dropped. The equals test matches only a source
            // that is exactly one point.
            if (decimalDigits == 0 && source.equals(".")) {
                return "";
            }
            // A point typed into an empty field becomes "0.", so the field never holds a lone
            // point, which Float.parseFloat rejects.
            if (dest.length() == 0 && source.equals(".")) {
                return "0" + source;
            }

            String destStr = dest.toString();
            String[] parts = destStr.split("\\.");
            // The check reads the whole existing text, not the cursor position. For example, with
            // 2 decimals and "3.14" present, the parts are ["3","14"] and any new character is
            // refused wherever it goes. "3." splits into one part, so digits may still follow, and
            // deletions still work because their replacement text is already empty.
            if (parts.length > 1 && parts[1].length() == decimalDigits) {
                return "";
            }

            // 限制总位数不能大于12位
            int digits = destStr.length();
            // Uses the length before the insert, so typing one character at a time stops at 12:
            // with 11 characters one more is accepted, and with 12 the next is refused.
            if (digits >= 12) {
                return "";
            }

            // Returning null tells Android to keep the source text unchanged.
            return null;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindSelectViewHolder(SelectViewHolder holder, int position) {
        SubjectsInfoBean subjectsInfoBean = subjects.get(position);

        ItemNeedCollectSelectBinding binding = holder.binding;

        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        binding.tvNameSubject.setText(subjectsInfoBean.getCollectName());

        if (subjectsInfoBean.getIsRequired() == 1) {
            binding.butTagMust.setVisibility(View.VISIBLE);
        } else {
            binding.butTagMust.setVisibility(View.GONE);
        }

        // Unlike input rows, a choice row at the error position turns red whatever its selection
        // is.
        if (errorPosition >= 0 && position == errorPosition) { // 当前为错误位置，将题目名称置为红色
            binding.tvNameSubject.setTextColor(Color.RED);
        }

        if (!CollectionUtils.isEmpty(subjectsInfoBean.getSubjectOptions())) {
            // A new layout manager and option adapter are built on every bind, so nothing from a
            // question this row showed before carries over in the inner list.
            binding.rvSelectItems.setLayoutManager(new LinearLayoutManager(context));
            SubjectOptionAdapter subjectOptionAdapter = new SubjectOptionAdapter(context, subjectsInfoBean, editMode);

            // Only editable modes get a listener, so in mode 2 option clicks never reach the list
            // changes below.
            if (editMode < 2) {
                // position is the row index captured at this bind and serves as the anchor for
                // removals and inserts. Each of those ends in notifyDataSetChanged, which rebinds
                // every row with fresh indices.
                subjectOptionAdapter.setListener((option, subjectsInfoBean1, relationalSubjects) -> {

                    // 动态获取选项状态，判断是否显示确认按钮
                    updateSelectConfirmButton(binding, subjectsInfoBean1);

                    // Multi-choice (type 2). Picking the default option, or an option that leaves
                    // countChecked at one, first drops this row's follow-ups up to 5 levels down
                    // and resets their choices; with more options checked, the existing follow-ups
                    // are kept.
                    if (subjectsInfoBean1.getOptionType() == 2) {


                        /**
                         * 如果选中不需要联动题目则要将当前题目下的子题目逐级去除 ---multi_and_linkage
                         */

                        if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(relationalSubjects)) {// 选中需要联动的题目
                            if (option.getIsDefault() == 1) { // 选中默认值
                                removeSubjectChildren(subjectsInfoBean1, position, 5);
                                clearSelections(subjectsInfoBean1, 0);// 取消不需要联动题目的下级题目选中
                                // 选择默认项
                                subjectOptionAdapter.selectDefaults(option);
                            } else {
                                if (subjectOptionAdapter.countChecked() == 1) { // 只有一个选中时才移除子项
                                    removeSubjectChildren(subjectsInfoBean1, position, 5);
                                    clearSelections(subjectsInfoBean1, 0);// 取消不需要联动题目的下级题目选中
                                }
                            }
                            // collectAllSubjects adds the linked questions plus any descendants
                            // reached through options still marked chosen. The whole block goes in
                            // right after this row.
                            List<SubjectsInfoBean> subjectsInfoBeans = collectAllSubjects(relationalSubjects);
                            insertSubjects(subjectsInfoBeans, position);

                        } else if (option.getIsChoice() == 0 && CollectionUtils.isNotEmpty(relationalSubjects)) {// 取消当前勾选
                            // collectSubjectsAtDepth takes the first-level links of every option,
                            // so unchecking one linked option drops the follow-ups of all this
                            // row's options.
                            removeSubjectChildren(subjectsInfoBean1, position, 5);
                            clearSelections(subjectsInfoBean1, 0);// 取消不需要联动题目的下级题目选中
                        }
                    }

                    if (subjectsInfoBean1.getOptionType() == 1) {
                        /**
                         * 如果选中不需要联动题目则要将当前题目下的子题目逐级去除 --- single_and_linkage
                         */
                        if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(relationalSubjects)) {// 选中需要联动的题目
                            // Single choice (type 1) always clears the row's follow-ups first and
                            // then inserts the new option's linked questions. Choosing an option
                            // without links, or a click reported as not chosen, only clears.
                            removeSubjectChildren(subjectsInfoBean1, position, 5);
                            clearSelections(subjectsInfoBean1, 0);// 取消不需要联动题目的下级题目选中

                            if (option.getIsDefault() == 1) { // 默认选项
                                subjectOptionAdapter.selectDefaults(option);
                            }

                            List<SubjectsInfoBean> subjectsInfoBeans = collectAllSubjects(relationalSubjects);
                            insertSubjects(subjectsInfoBeans, position);
                        } else {
                            removeSubjectChildren(subjectsInfoBean1, position, 5);
                            clearSelections(subjectsInfoBean1, 0);// 取消不需要联动题目的下级题目选中
                        }
                    }


                    // Reported after every click, whether or not the list changed.
                    if (changeListener != null) {
                        changeListener.onDataChanged();
                    }
                });
            }

            binding.rvSelectItems.setAdapter(subjectOptionAdapter);

        }
        // 动态获取选项状态，判断是否显示确认按钮
        updateSelectConfirmButton(binding, subjectsInfoBean);

        // 题目说明
        if (!CollectionUtils.isEmpty(subjectsInfoBean.getSubjectExplains())) {
            binding.imgExplain.setVisibility(View.VISIBLE);
        } else {
            binding.imgExplain.setVisibility(View.GONE);
        }

        binding.imgExplain.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquireWithInterval(300)) { // 300ms 内不处理重复点击
                return;
            }
            new ExplainDialog((Activity) context, subjectsInfoBean.getSubjectExplains()).show();
        });
    }

    /**
     * 动态获取选项状态，判断是否显示确认按钮
     */
    private void updateSelectConfirmButton(ItemNeedCollectSelectBinding binding, SubjectsInfoBean subjectsInfoBean) {
        // Hidden first so a recycled row never keeps the badge from another question. It is shown
        // when any option is both chosen and default.
        binding.butWaitConfirm.setVisibility(View.GONE);

        if (subjectsInfoBean != null && !CollectionUtils.isEmpty(subjectsInfoBean.getSubjectOptions())) {
            for (SubjectOptionBean option : subjectsInfoBean.getSubjectOptions()) {
                if (option.getIsChoice() == 1 && option.getIsDefault() == 1) {
                    binding.butWaitConfirm.setVisibility(View.VISIBLE);
                    return; // 找到第一个匹配项后退出循环
                }
            }
        }
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(SubjectOptionBean option, SubjectsInfoBean subject, List<SubjectsInfoBean> relationalSubjects);
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.changeListener = listener;
    }

    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Heading rows show the bean's title and tip text, while subheading rows show only the title.
     */
    private void bindTitleViewHolder(TitleViewHolder holder, int position) {
        SubjectsInfoBean subjectsInfoBean = subjects.get(position);
        holder.binding.tvTipTitle.setText(subjectsInfoBean.getTitle());
        holder.binding.tvTipInfo.setText(subjectsInfoBean.getTipDesc());
    }


    /**
     * 将新的一组题目插入到数据源集合的指定位置
     *
     * @param newSubjects   新的题目列表
     * @param startPosition 当前题目的位置
     */
    private void insertSubjects(List<SubjectsInfoBean> newSubjects, int startPosition) {
        int position = startPosition;
        // Same rule as insertSubject. For example, with size 6 and start 2, the block goes in at
        // 3, so it keeps its order right after the row.
        if (startPosition < subjects.size()) { // 位置在集合范围内时插入到其后
            position = ++startPosition;
        }
        // 新的一组选项插入到数据源集合中
        subjects.addAll(position, newSubjects);
        notifyDataSetChanged(); // 刷新全部数据
    }


    private void bindTitleTwoViewHolder(TitleTwoViewHolder holder, int position) {
        SubjectsInfoBean subjectsInfoBean = subjects.get(position);
        holder.binding.tvTipTitle.setText(subjectsInfoBean.getTitle());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setErrorPosition(int errorPosition) {
        this.errorPosition = errorPosition;
        notifyDataSetChanged();
    }

    /**
     * Makes the field focusable in touch mode before requesting focus, then asks the input method
     * service with SHOW_FORCED to open the soft keyboard for it.
     */
    public void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED); // 显示键盘
    }


    /**
     * 将传入的题目列表的以及所有层级的子题全部收集起来,组装成一个list
     *
     * @param originalList 题目列表
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectAllSubjects(List<SubjectsInfoBean> originalList) {
        List<SubjectsInfoBean> allSubjectsList = new ArrayList<>();
        for (SubjectsInfoBean subject : originalList) {
            // For example, for [S], where S has a chosen option linking [A, B] and A has a chosen
            // option linking [C], the result is S, A, B, C: each option's list is followed by the
            // deeper questions.
            allSubjectsList.addAll(collectSelfAndChildren(subject));
        }
        return allSubjectsList;
    }

    /**
     * 递归地添加当前题目及其所有选中的子题目到列表中
     *
     * @param subject 当前题目
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectSelfAndChildren(SubjectsInfoBean subject) {
        List<SubjectsInfoBean> subjectsList = new ArrayList<>();
        subjectsList.add(subject);

        // Only choice questions (type up to 2) can have options, and only options marked chosen
        // contribute their linked questions.
        if (subject.getOptionType() <= 2 && !CollectionUtils.isEmpty(subject.getSubjectOptions())) {
            for (SubjectOptionBean option : subject.getSubjectOptions()) {
                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    subjectsList.addAll(option.getRelationalSubjects()); // 添加子题目
                    subjectsList.addAll(collectChildSubjects(option.getRelationalSubjects())); // 递归添加子题目的子题目
                }
            }
        }

        return subjectsList;
    }

    private List<SubjectsInfoBean> collectChildSubjects(List<SubjectsInfoBean> subjectsList) {
        List<SubjectsInfoBean> childSubjects = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subjectsList)) {
            for (SubjectsInfoBean subjectsInfoBean : subjectsList) {
                // Input questions are skipped because they have no options to follow.
                if (subjectsInfoBean.getOptionType() <= 2) {
                    List<SubjectsInfoBean> selfAndChildren = collectSelfAndChildren(subjectsInfoBean);
                    // The first element is cut because the caller already added this child, which
                    // stops it from being listed twice.
                    childSubjects.addAll(selfAndChildren.subList(1, selfAndChildren.size())); // 自身已由上级添加
                }
            }
        }
        return childSubjects;
    }

    /**
     * 遍历列表中的所有题目，并寻找每个题目的下一级子题目,最终组成一个完整的list
     *
     * @param parentSubjectsInfoBean 父级题目
     * @param currentSubjects        当前层级的题目列表
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectRelatedSubjects(SubjectsInfoBean parentSubjectsInfoBean, List<SubjectsInfoBean> currentSubjects) {
        List<SubjectsInfoBean> nextLevelSubjects = new ArrayList<>();
        for (SubjectsInfoBean parent : currentSubjects) {
            // Runs collectRelatedSubject on each question with the same parent and joins the
            // results in list order.
            nextLevelSubjects.addAll(collectRelatedSubject(parentSubjectsInfoBean, parent));
        }
        return nextLevelSubjects;
    }


    /**
     * 为每个题目的子级也加上自己的父级嵌套信息(缓存当前题目)
     *
     * @param parentSubjectsInfoBean 父级题目
     * @param parent                 当前题目
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectRelatedSubject(SubjectsInfoBean parentSubjectsInfoBean, SubjectsInfoBean parent) {
        List<SubjectsInfoBean> nextLevelSubjects = new ArrayList<>();
        // Sets the parent link that findParentSub follows. The root gets the given parent, and
        // each choice-type descendant gets the question whose chosen option links it.
        parent.setParentSub(parentSubjectsInfoBean);

        nextLevelSubjects.add(parent); // 将当前题目自身添加到结果列表中
        if (parent.getOptionType() <= 2 && !CollectionUtils.isEmpty(parent.getSubjectOptions())) {
            for (SubjectOptionBean option : parent.getSubjectOptions()) {

                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    nextLevelSubjects.addAll(option.getRelationalSubjects()); // 添加下级关联的子题目

                    nextLevelSubjects.addAll(collectChildSubjectsOf(parent, option.getRelationalSubjects())); // 递归收集下级关联的子题目的子题目
                }
            }
        }
        return nextLevelSubjects;
    }

    private List<SubjectsInfoBean> collectChildSubjectsOf(SubjectsInfoBean parentSubjectsInfoBean, List<SubjectsInfoBean> subjectsInfoBeans) {
        List<SubjectsInfoBean> nextLevelSubjects = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subjectsInfoBeans)) {
            for (SubjectsInfoBean subjectsInfoBean : subjectsInfoBeans) {
                // Input questions are skipped, so only choice questions get a parent link here and
                // are walked further.
                if (subjectsInfoBean.getOptionType() <= 2) {
                    nextLevelSubjects.addAll(collectRelatedSubject(parentSubjectsInfoBean, subjectsInfoBean));
                }
            }
        }
        return nextLevelSubjects;
    }


    /**
     * * 取消不需要联动题目的下级题目选中
     *
     * @param subjectsInfoBean  当前选中的题目
     * @param indexdex          当前层级
     */
    private void clearSelections(SubjectsInfoBean subjectsInfoBean, int indexdex) {
        // Level 0 is the clicked question: its own options keep their choices. At every deeper
        // level all options are unchecked and input answers are emptied. The walk follows the
        // links of every option, chosen or not, so the whole linked tree below is reset.
        if (subjectsInfoBean.getOptionType() == 3 && subjectsInfoBean.getSubjectText() != null) {
            subjectsInfoBean.getSubjectText().setTextValue("");
        }

        if (subjectsInfoBean.getOptionType() <= 2 && !CollectionUtils.isEmpty(subjectsInfoBean.getSubjectOptions())) {
            for (SubjectOptionBean option : subjectsInfoBean.getSubjectOptions()) {
                if (indexdex > 0) {
                    option.setIsChoice(0);
                }
                if (CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    clearSelectionsIn(option.getRelationalSubjects(), indexdex + 1);
                }
            }
        }
    }


    /**
     * 递归地收集所有匹配的下一层级题目直到layer层
     *
     * @param optionAnswer2   第一层需要匹配的选项
     * @param currentSubjects 当前题目
     * @param currentLevel    当前层级
     * @param layer           最大层级
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectMatchingSubjects(SubjectOptionBean optionAnswer2, SubjectsInfoBean currentSubjects, int currentLevel, int layer) {
        List<SubjectsInfoBean> collectedSubjects = new ArrayList<>();
        if (CollectionUtils.isEmpty(currentSubjects.getSubjectOptions())) return collectedSubjects;

        for (SubjectOptionBean option : currentSubjects.getSubjectOptions()) {
            // 第一次逻辑 - 过滤出自己
            if (currentLevel == 0) { // 第一个触发逻辑
                // At level 0 only the option equal to optionAnswer2 contributes. Below that, the
                // walk goes through collectSubjectsAtDepth, which applies the chosen-option and
                // layer rules.
                if (optionAnswer2.equals(option) && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    collectedSubjects.addAll(option.getRelationalSubjects()); // 添加匹配的下一层级题目
                    collectedSubjects.addAll(collectSubjectsAtDepthOfList(option.getRelationalSubjects(), currentLevel + 1, layer));
                }
            } else {  // 第二次逻辑 - 过滤出子级
                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    collectedSubjects.addAll(option.getRelationalSubjects()); // 添加匹配的下一层级题目
                    collectedSubjects.addAll(collectSubjectsAtDepthOfList(option.getRelationalSubjects(), currentLevel + 1, layer));
                }
            }
        }
        return collectedSubjects;
    }

    /**
     * 取消不需要联动题目的下级题目选中
     *
     * @param subjectsInfoBeans 需要清除子级的题目
     * @param indexdex          当前层级
     */
    private void clearSelectionsIn(List<SubjectsInfoBean> subjectsInfoBeans, int indexdex) {
        for (SubjectsInfoBean subjectsInfoBean : subjectsInfoBeans) {
            clearSelections(subjectsInfoBean, indexdex);
        }
    }

    /**
     * 递归地收集所有匹配的下一层级题目直到layer层
     *
     * @param currentSubjects 当前题目
     * @param currentLevel    当前层级
     * @param layer           最大层级
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectSubjectsAtDepth(SubjectsInfoBean currentSubjects, int currentLevel, int layer) {
        List<SubjectsInfoBean> collectedSubjects = new ArrayList<>();
        if (CollectionUtils.isEmpty(currentSubjects.getSubjectOptions()))
            return collectedSubjects;
        for (SubjectOptionBean option : currentSubjects.getSubjectOptions()) {
            // 第一次逻辑 - 过滤出自己
            if (currentLevel == 0) { // 第一个触发逻辑
                // Level 0 takes the links of every option, chosen or not.
                if (CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    collectedSubjects.addAll(option.getRelationalSubjects()); // 添加匹配的下一层级题目
                    collectedSubjects.addAll(collectSubjectsAtDepthOfList(option.getRelationalSubjects(), currentLevel + 1, layer));
                }
            } else {  // 第二次逻辑 - 过滤出子级
                // From level 1 on, only chosen options count, and only while currentLevel is below
                // layer. With layer 5 the calls at levels 1 to 4 add questions and level 5 adds
                // none, so results reach 5 links below the start question.
                if (currentLevel < layer) {
                    if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        collectedSubjects.addAll(option.getRelationalSubjects()); // 添加匹配的下一层级题目
                        collectedSubjects.addAll(collectSubjectsAtDepthOfList(option.getRelationalSubjects(), currentLevel + 1, layer));
                    }
                }
            }
        }
        return collectedSubjects;
    }

    /**
     * 遍历当前层级的所有项目，对每个项目应用递归收集方法。
     *
     * @param nextLevelSubjects 当前层级的题目列表
     * @param currentLevel      当前层级
     * @param layer             最大层级
     * @return 收集到的题目
     */
    private List<SubjectsInfoBean> collectSubjectsAtDepthOfList(List<SubjectsInfoBean> nextLevelSubjects, int currentLevel, int layer) {
        List<SubjectsInfoBean> collectedSubjects = new ArrayList<>();
        for (SubjectsInfoBean subject : nextLevelSubjects) {
            // Each question in the list is searched at the same level and the results are joined
            // in list order.
            collectedSubjects.addAll(collectSubjectsAtDepth(subject, currentLevel, layer));
        }
        return collectedSubjects;
    }
}
