/*
 * A plain holder for one question's text fields, a type code, two long ids and a list of strings,
 * each only passed through a getter and setter. setList stores the reference it is given, so
 * changes the caller later makes to that list show through getList.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class AskDialogEntity {

    private String content;
    private long doubtSortId;
    private int doubtType;
    private String inputOne;
    private long mainId;
    private List<String> list;

    public String getContent() {
        return content;
    }

    public long getDoubtSortId() {
        return doubtSortId;
    }

    public int getDoubtType() {
        return doubtType;
    }

    public String getInputOne() {
        return inputOne;
    }

    public List<String> getList() {
        return list;
    }

    public long getMainId() {
        return mainId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoubtSortId(long doubtSortId) {
        this.doubtSortId = doubtSortId;
    }

    public void setDoubtType(int doubtType) {
        this.doubtType = doubtType;
    }

    public void setInputOne(String inputOne) {
        this.inputOne = inputOne;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setMainId(long mainId) {
        this.mainId = mainId;
    }
}
