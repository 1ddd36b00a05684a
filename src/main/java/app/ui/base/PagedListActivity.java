/*
 * Turns a paged result into list callbacks on top of RefreshActivity. A non-empty list reports
 * success and hands the page number and list to the listener, while null data or an empty list
 * goes to showResult with code "00009999" and an empty message. resultBean itself must not be
 * null.
 */
package app.ui.base;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;

import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * 列表或者空数据
 */
public abstract class PagedListActivity<V extends ViewBinding, RD> extends RefreshActivity<V> {
    public interface PageLoadListener<RD> {
        void onLoaded(int newCurrentPage,List<RD> list);
    }

    protected void loadPage(int newCurrentPage, ResultBean<PageResultBean<RD>> resultBean, PageLoadListener<RD> listener) {
        PageResultBean<RD> data = resultBean.getData();
        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
            showSuccess(newCurrentPage);
            if (listener != null) {
                listener.onLoaded(newCurrentPage, data.getList());
            }
        } else {
            showResult(newCurrentPage, "00009999", "");
        }
    }

    /**
     * Unlike loadPage, success here uses showLoadMoreSuccess, which keeps the load-more setting as
     * it is; an empty page 3 leads to previousPage and load more switched off.
     */
    protected void loadMore(int newCurrentPage, ResultBean<PageResultBean<RD>> resultBean, PageLoadListener<RD> listener) {
        PageResultBean<RD> data = resultBean.getData();
        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
            showLoadMoreSuccess();
            if (listener != null) {
                listener.onLoaded(newCurrentPage, data.getList());
            }
        } else
            showResult(newCurrentPage, "00009999", "");
    }
}
