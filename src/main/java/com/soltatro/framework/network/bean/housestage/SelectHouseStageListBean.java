/*
 * Holds the stages offered for selection, the goods under each, and a renlavelState int. ListBean
 * is Parcelable by writing itself to the parcel as one JSON string with Gson and rebuilding from
 * that string, so its nested goods list needs no Parcelable code of its own.
 */
package com.soltatro.framework.network.bean.housestage;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.soltatro.framework.network.bean.common.ButtonBean;
import java.util.List;

import lombok.Data;

/**
 * 选择阶段
 */
@Data
public class SelectHouseStageListBean {
    private int renlavelState;
    private List<ListBean> list;

    @Data
    public static class ListBean implements Parcelable {
        private String stageId;
        private String name;
        private String iconUrl;
        private int selectState; // 0 未选 1 已选 2 不可取消
        private List<SelectStageGoodsListBean> selectStageGoodsList;

        /** A stage picked on the stage list (state 1), not one whose goods were added before (state 2). */
        public boolean isSelect() {
            // Reads only this stage's selectState; the goods' own selectState fields play no part.
            return selectState == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are ignored; the whole object, goods included, goes out as a single string, so
            // the reader must parse the same class.
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Mirrors writeToParcel: it reads the one string and lets Gson build a new ListBean, so
         * field values come back but the object is a fresh instance.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Only allocates the array; its elements stay null until filled.
                return new ListBean[size];
            }
        };

        @Data
        public static class SelectStageGoodsListBean {
            private String stageId;
            private String goodsId;
            private String goodsName;
            private String imageUrl;
            private Long price;
            private String unitName;
            private String specsVal;
            private double shopCount;
            private int selectState; // 0 未选 1 已选 2 不可取消
            private List<ButtonBean> buttonList;
        }
    }
}
