/*
 * Shows a full-screen dialog that lists SubjectExplainBean entries in a vertical RecyclerView,
 * with the root layout sized to the device's real screen height. The constructor inflates the
 * layout, wires the close icon, fills the adapter and then widens the window, while
 * getScreenHeight supplies the height for the root layout. When there are at least two entries, a
 * slide hint is shown and a scroll listener toggles it as the user moves past the first item.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogSubjectChoiceItemExplainBinding;
import com.app.djartisan.ui.call2.adapter.SubjectExplainAdapter;
import com.soltatro.framework.network.bean.call.SubjectExplainBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ExplainDialog extends Dialog {
    /**
     * Created once in the constructor and given the full list; nothing replaces it later.
     */
    private SubjectExplainAdapter adapter ;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public ExplainDialog(final Activity activity, List<SubjectExplainBean> subjectExplainBeans){
        super(activity, R.style.transparent_dialog_borderless);
        DialogSubjectChoiceItemExplainBinding binding  = DialogSubjectChoiceItemExplainBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        //关闭
        binding.imgClose.setOnClickListener(v -> dismiss());
        //dialog宽高
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,getScreenHeight(activity));
        // The root layout takes the full real display height, so the list area fills the screen
        // instead of wrapping its content.
        binding.rootLayout.setLayoutParams(params);
        adapter = new SubjectExplainAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setAdapter(adapter);
        adapter.setData(subjectExplainBeans);
        // With null or fewer than two entries no listener is attached, so the hint keeps whatever
        // visibility the layout gives it.
        if(CollectionUtils.isNotEmpty(subjectExplainBeans) && subjectExplainBeans.size() >= 2){
            binding.layoutSlideTips.setVisibility(View.VISIBLE);
            binding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Hides the hint once the top visible row is index 1 or later and shows it
                    // again when row 0 is back on top; for example, scrolling so the third row
                    // leads gives position 2, and the hint is hidden.
                    if (layoutManager.findFirstVisibleItemPosition() >= 1){
                        binding.layoutSlideTips.setVisibility(View.GONE);
                    }else {
                        binding.layoutSlideTips.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The window attributes are widened after setContentView, so the dialog fills the screen
        // in both directions instead of keeping the theme's default size.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);

    }

    //获取屏幕高度
    private int getScreenHeight(Activity activity){
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the whole display, including the areas used by system bars, so
        // this height can exceed the app's usable area.
        defaultDisplay.getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
