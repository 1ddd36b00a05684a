/*
 * Adds nothing to GoodCommentAdapter's rows: it stores the caller's type in a public field and
 * routes setData to setGoodDetail. That gives it the same setData(GoodDetailBean) signature as
 * ActivityAdapter and GoodsImgAdapter.
 */
package com.soltatro.library.adapter;

import android.view.ViewGroup;

import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.library.widget.view.CommonRecyclerView;

/**
 * 实物商品（categoryGoodsType 2）详情页的评价列表：GoodCommentAdapter 的行，另记调用方给的列表类型 type
 */
public class ComboAdapter extends GoodCommentAdapter {
    public final int type;

    public ComboAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int layoutType, int spanCount, int type) {
        super(recyclerView, parent, layoutType, spanCount);
        this.type = type;
    }

    public void setData(GoodDetailBean goodDetail) {
        setGoodDetail(goodDetail);
    }
}
