/*
 * Shows the house's spaces as cards through HouseSpaceAdapter2, handing it the type, the cache key
 * and the grab-order id. It listens on EventBus. On message 8226 with a type below 2 it rereads
 * the spaces from CallCacheManager under the cache key, keeps those whose isBaseSpace is 0, and
 * gives that new list to the adapter.
 */
package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.FragmentHouseSpaceBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.call2.adapter.HouseSpaceAdapter2;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * 需求收集的房屋空间：各空间的卡片，type 小于 2 时可增删空间；空间的答案存在缓存（cacheKey）中，
 * 编辑后（事件 8226）从缓存重读
 */
public class HouseSpaceFragment extends BaseBindingFragment<FragmentHouseSpaceBinding> {
    /**
     * Starts as the list passed to newInstance, and is replaced by a fresh filtered list after
     * each handled 8226 message.
     */
    private List<SpaceSubjectBean> spaces;
    private Long grabOrderId;
    private String cacheKey;
    private int type;
    private HouseSpaceAdapter2 adapter;

    /**
     * The values go on fields, not in arguments, so they exist only on an instance made through
     * this method.
     */
    public static HouseSpaceFragment newInstance(List<SpaceSubjectBean> spaces, Long grabOrderId, String cacheKey, int type) {
        HouseSpaceFragment fragment = new HouseSpaceFragment();
        fragment.spaces = spaces;
        fragment.grabOrderId = grabOrderId;
        fragment.cacheKey = cacheKey;
        fragment.type = type;
        return fragment;
    }

    @Override
    protected FragmentHouseSpaceBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHouseSpaceBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        adapter = new HouseSpaceAdapter2(activity, spaces, type);
        // The cache key goes to the adapter as its house id, and the grab-order id as its service
        // id.
        adapter.setHouseId(cacheKey);
        adapter.setServiceId(grabOrderId);
        binding.rcHouseSpace.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcHouseSpace.setAdapter(adapter);
    }

    /**
     * MAIN thread mode runs the adapter update on the UI thread, whichever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Only the editable types keep their spaces in the cache.
        if (message.what == 8226 && type < 2 && adapter != null) {
            List<SpaceSubjectBean> houseSpaces = new ArrayList<>();
            for (SpaceSubjectBean space : CallCacheManager.getInstance().getSpaces(cacheKey)) {
                // getIsBaseSpace is boxed, so it is null-checked before the compare. Spaces with
                // null or any non-zero value are left out of the list.
                if (space.getIsBaseSpace() != null && space.getIsBaseSpace() == 0) {
                    houseSpaces.add(space);
                }
            }
            spaces = houseSpaces;
            // The adapter gets the same list object this fragment now holds.
            adapter.setSpaces(spaces);
        }
    }
}
