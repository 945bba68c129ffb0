/*
 * Holds one sample text, a title with its content, plus a selected flag; all three fields can be
 * changed through setters and are stored without checks, and the flag's getter is named isSelect
 * rather than a get-prefixed name.
 */
package com.android.yz.pyy.bean.event;

/**
 * 长文朗读示例数据
 */

public class TextSampleEvent {

    private String title;
    private String content;
    private boolean isSelect;//是否选中

    public TextSampleEvent(String title, String content, boolean isSelect) {
        this.title = title;
        this.content = content;
        this.isSelect = isSelect;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
