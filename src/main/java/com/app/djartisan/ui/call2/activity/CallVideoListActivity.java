/*
 * Shows a titled list of tutorial videos that the caller passes in. start serializes the list to
 * JSON in the launch Intent, and onCreate decodes it and feeds it to a VideoListAdapter in a
 * vertical RecyclerView.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.adapter.VideoListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltatro.framework.network.bean.call2.CallVideoBean;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.List;

/**
 * 一个服务流程的教程视频列表
 */
public class CallVideoListActivity extends BaseThreadActivity {

    public static void start(Activity activity, String title, List<CallVideoBean> videoList) {
        Intent intent = new Intent(activity, CallVideoListActivity.class);
        intent.putExtra("title", title);
        // The list travels as a JSON string because an Intent has no extra for a list of these
        // beans. onCreate must decode it under the same "videoList" key.
        intent.putExtra("videoList", new Gson().toJson(videoList));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_video_list);
        TextView title = findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // The TypeToken keeps the element type, so Gson rebuilds CallVideoBean objects rather than
        // generic maps. The result is a fresh copy, not the caller's list.
        List<CallVideoBean> videos = new Gson().fromJson(getIntent().getStringExtra("videoList"),
                new TypeToken<List<CallVideoBean>>() {
                }.getType());
        VideoListAdapter adapter = new VideoListAdapter(this);
        RecyclerView list = findViewById(R.id.video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setVideoList(videos);
    }
}
