/*
 * Runs a multiple-choice quiz for one material. It fetches the question list, shows one question
 * at a time and submits each tapped answer to the server before moving on. The current position is
 * never stored in a field: showQuestion passes the list and index into the adapter's tap callback,
 * which carries them through submitAnswer to handleAnswerResult. A right answer advances the
 * index. A wrong one shows the correct and chosen letters and offers a retry that refetches the
 * list and starts again at the first question. Passing the last question posts event 92356 and
 * closes the screen.
 */
package com.app.djartisan.ui.skill.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.adapter.QuestionAnswerAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AnswerAppDto;
import com.soltatro.framework.network.bean.skill.QuestionAppDto;
import com.soltatro.framework.network.bean.skill.SubmitDto;
import com.soltatro.framework.network.bean.skill.SubmitOptionPo;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.dialog.alert.AlertDialog2;
import exam.ExamPaperApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 答题页面
 */
public class SkillQuestionsActivity extends BaseThreadActivity {
    /**
     * Both ids are read in onCreate with a default of 0. paperId is only sent with answers, while
     * materialId also selects the question list.
     */
    private Long paperId;
    private Long materialId;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.current)
    TextView mCurrent;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.question)
    TextView mQuestion;
    @BindView(R.id.answer_list)
    AutoRecyclerView mAnswerList;

    @BindView(R.id.error_prompt)
    RKAnimationLinearLayout mErrorPrompt;
    @BindView(R.id.right_key)
    TextView mRightKey;
    @BindView(R.id.wrong_answer)
    TextView mWrongAnswer;
    @BindView(R.id.again_layout)
    AutoLinearLayout mAgainLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;


    private LoadStateView loadingHelper;
    /**
     * One adapter is reused for every question; showQuestion clears it and rebinds the layout
     * manager each time.
     */
    private QuestionAnswerAdapter answerAdapter;


    private void initView() {
        mBack.setImageResource(R.mipmap.guanbi);
        mTitle.setText("答题");
        mTitle.setVisibility(View.VISIBLE);
        answerAdapter = new QuestionAnswerAdapter(activity);
        // Retry reloads with the loading layout shown, the same as the first load.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadQuestions(1);
            }
        };
        loadQuestions(1);
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.BOTTOM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_questions);
        paperId = getIntent().getLongExtra("paperId", 0L);
        materialId = getIntent().getLongExtra("materialId", 0L);
        initView();
    }

    @OnClick({R.id.back, R.id.again_but})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.again_but:
                // Type 2 refetches without the loading layout and, through showQuestions, restarts
                // at question index 0.
                loadQuestions(2);
                break;
        }
    }


    /**
     * 查询题目列表
     */
    private void loadQuestions(int type) {
        if (type == 1) {//首次加载时显示加载中
            loadingHelper.showLoading();
        }
        ExamPaperApi.searchOptionQuestionList(materialId, new ResultCallback<ReturnList<QuestionAppDto>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<QuestionAppDto>> data) {
                List<QuestionAppDto> list = data.getData().getList();
                // An empty or missing list is treated as a failure, so the failure layout with its
                // retry shows instead of a blank quiz.
                if (CollectionUtils.isEmpty((Collection) list)) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                showQuestions(list);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg);
            }
        });
    }

    private void showQuestions(List<QuestionAppDto> list) {
        // Every successful load starts at the first question, whatever was answered before.
        showQuestion(list, 0);
    }

    @SuppressLint("SetTextI18n")
    private void showQuestion(List<QuestionAppDto> list, int number) {
        // The index only grows through right answers, so reaching the list size means every
        // question was answered. For a 5-question list, a right answer at index 4 calls here with
        // 5.
        if (number >= list.size()) {//题目回答完毕
            EventBus.getDefault().post(EventCodeUtils.createEvent(92356));
            onBackPressed();
            return;
        }
        // Hides the wrong-answer prompt and retry row left over from the previous question.
        mAgainLayout.setVisibility(View.GONE);
        mErrorPrompt.setVisibility(View.GONE);
        // The display is one-based: index 0 of 5 shows 1 of 5 with the bar at 1/5, and the last
        // index fills the bar.
        mCurrent.setText((number + 1) + "");
        mTotal.setText(list.size() + "");
        mProgress.setMax(list.size());
        mProgress.setProgress(number + 1);
        QuestionAppDto questionAppDto = list.get(number);
        mQuestion.setText(questionAppDto.getQuestion());
        // Clears the correct-letter mark left by a previous wrong answer before new data is bound.
        answerAdapter.setRightLetter("");
        answerAdapter.clear();
        // Type 1 lays the answers out in one column; any other type uses a two-column grid.
        if (questionAppDto.getType() == 1) {
            mAnswerList.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            mAnswerList.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        mAnswerList.setAdapter(answerAdapter);
        // The callback captures list and number, which is how the submission knows which question
        // was answered and where to go next.
        answerAdapter.setData(questionAppDto.getAnswerList(), questionAppDto.getType(), answerAppDto -> {
            submitAnswer(list, number, questionAppDto, answerAppDto);
        });
    }

    /**
     * 提交答案
     */
    private void submitAnswer(List<QuestionAppDto> list, int number, QuestionAppDto questionAppDto, AnswerAppDto answerAppDto) {
        SubmitOptionPo submitOptionPo = new SubmitOptionPo();
        submitOptionPo.setPaperId(paperId);
        submitOptionPo.setMaterialId(materialId);
        submitOptionPo.setQuestionId(questionAppDto.getId());
        submitOptionPo.setLetter(answerAppDto.getLetter());
        // The dialog stays open until one of the callbacks dismisses it.
        LoadingDialog.show(activity, R.string.submit);
        ExamPaperApi.submitRadio(submitOptionPo, new ResultCallback<SubmitDto>() {
            @Override
            public void onSuccess(ResultBean<SubmitDto> data) {
                SubmitDto dto = data.getData();
                // A success without a body goes through onFailed, which dismisses the dialog and
                // shows the alert.
                if (dto == null) {
                    onFailed("00009999");
                    return;
                }
                LoadingDialog.dismiss();
                handleAnswerResult(dto, list, number, answerAppDto);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                // The alert cannot be cancelled, so the only way on is its button, which reloads
                // the list with the loading layout and restarts at question one.
                new AlertDialog2(activity)
                        .setTitle("提交答案失败")
                        .setMessage(msg)
                        .setButtonText("我知道了")
                        .setCancelable(false)
                        .setOnButtonClickListener(v -> {
                            loadQuestions(1);
                        })
                        .show();
            }
        });
    }

    /**
     * 处理答案结果
     */
    private void handleAnswerResult(SubmitDto dto, List<QuestionAppDto> list, int number, AnswerAppDto answerAppDto) {
        // Any value other than 1 is handled as a wrong answer.
        if (dto.getIsRight() == 1) {//1 回答正确
            showQuestion(list, number + 1);
            return;
        }
        // The question stays on screen. The prompt shows the server's correct letter beside the
        // chosen one, and the adapter marks the correct option.
        mAgainLayout.setVisibility(View.VISIBLE);
        mErrorPrompt.setVisibility(View.VISIBLE);
        mRightKey.setText(dto.getLetter());
        mWrongAnswer.setText(answerAppDto.getLetter());
        answerAdapter.setRightLetter(dto.getLetter());
    }


    /**
     * The Long arguments are stored as extras that onCreate reads back with getLongExtra.
     */
    public static void start(Activity activity, Long paperId, Long materialId) {
        Intent intent = new Intent(activity, SkillQuestionsActivity.class);
        intent.putExtra("paperId", paperId);
        intent.putExtra("materialId", materialId);
        activity.startActivity(intent);
    }

}
