/*
 * Lists one question's answers as a letter and a text, and reports a tap on an answer to a
 * listener. The quiz screen calls setData with the answers and the listener. After a wrong answer
 * it calls setRightLetter, and clear empties the list between questions.
 */
package com.app.djartisan.ui.skill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.skill.AnswerAppDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one quiz question (the screen lays them out by the question's type). A tap hands the answer to the listener; once the right letter is
 * known (after a wrong answer) that answer is shown in green and taps are ignored until the next question.
 */
public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder> {

    public interface OnAnswerListener {
        void onAnswer(AnswerAppDto answer);
    }

    private final Context context;
    private List<AnswerAppDto> answers = new ArrayList<>();
    /**
     * Empty or null means the question is still open. Once it is set, taps are ignored and the
     * matching answer is drawn in green.
     */
    private String rightLetter;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnAnswerListener listener;

    public QuestionAnswerAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The list is kept as given, and a null list is shown as empty.
     */
    public void setData(List<AnswerAppDto> list, int type, OnAnswerListener listener) {
        this.answers = list == null ? new ArrayList<>() : list;
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the colors are updated; passing null or an empty string opens answering
     * again.
     */
    public void setRightLetter(String rightLetter) {
        this.rightLetter = rightLetter;
        notifyDataSetChanged();
    }

    /**
     * Only the answers are emptied. rightLetter is kept, so the screen must reset it before the
     * next question, or every tap stays ignored.
     */
    public void clear() {
        answers = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnswerAppDto answer = answers.get(position);
        holder.letter.setText(answer.getLetter());
        holder.content.setText(answer.getAnswer());
        // Example: if rightLetter is "B", the row with letter "B" gets #1AAD19 and the others get
        // #333333. A row whose letter is null never matches.
        boolean right = !TextUtils.isEmpty(rightLetter) && rightLetter.equals(answer.getLetter());
        holder.content.setTextColor(right ? Color.parseColor("#1AAD19") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            // rightLetter is read when the tap happens, not when the row was bound, so a letter
            // set later blocks taps on rows already shown.
            if (TextUtils.isEmpty(rightLetter) && listener != null) {
                listener.onAnswer(answer);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView content;

        ViewHolder(View view) {
            super(view);
            letter = view.findViewById(R.id.answer_letter);
            content = view.findViewById(R.id.answer_content);
        }
    }
}
