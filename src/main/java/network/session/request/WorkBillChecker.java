/*
 * Posts a work-bill id to a check path through SessionAwareRequest, so a session is ensured before
 * the call, and reads the typed result when the code is "00000000".
 */
package network.session.request;

import com.soltatro.framework.network.bean.address.WorkBillCheckBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 核对施工单据
 *
 */
public class WorkBillChecker {

    /**
     * 检查施工单据
     */
    public void checkWorkBill(String id) {

        String path = "/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check";

        Map<String, Object> data = new HashMap<>();
        data.put("id", id);

        // The anonymous subclass fixes WorkBillCheckBean as the type the reply data is parsed
        // into.
        SessionAwareRequest<Map<String, Object>, WorkBillCheckBean> request = new SessionAwareRequest<Map<String, Object>, WorkBillCheckBean>() {
        };
        ResultBean<WorkBillCheckBean> result = request.execute(path, data);
        if (result.getCode().equals("00000000")) {
            WorkBillCheckBean bean = result.getData();
        }
    }
}
