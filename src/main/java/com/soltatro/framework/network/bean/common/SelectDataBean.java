/*
 * Describes the options for a selection, with a title, two int codes and the options held both as
 * a flat list and as a list of levels. The nested DatasBean forms a tree: each node has an id, a
 * name and its own child list of the same type, so options can nest to any depth.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

public class SelectDataBean {
    private List<DatasBean> datas;
    private int dialogType;
    /**
     * Each inner list is one level of options; nothing here keeps it consistent with datas or with
     * the child lists inside DatasBean.
     */
    private List<List<DatasBean>> levelDatas;
    private String title;
    private int type;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getDialogType() {
        return dialogType;
    }

    public List<List<DatasBean>> getLevelDatas() {
        return levelDatas;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setLevelDatas(List<List<DatasBean>> levelDatas) {
        this.levelDatas = levelDatas;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DatasBean {
        /**
         * Self-referencing child list; it stays null until set, so code that walks the tree
         * recursively must handle a null list at each node.
         */
        private List<DatasBean> datas;
        private String id;
        private String name;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
