/*
 * Holds one sample text: a title, its content, whether it is selected, and whether its content is
 * shown in full. The two flags are independent, so an entry can be expanded without being
 * selected, and every field has a setter that stores its value without checks.
 */
package com.android.yz.pyy.bean.model;

/**
 * 长文朗读示例数据
 */

public class TextExampleModel {

    private String title;
    private String content;
    private boolean isSelect;//是否选中
    private boolean isShowAll;//是否全部显示

    public TextExampleModel(String title, String content, boolean isSelect, boolean isShowAll) {
        this.title = title;
        this.content = content;
        this.isSelect = isSelect;
        this.isShowAll = isShowAll;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
