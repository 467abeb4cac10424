/*
 * Holds a two-level region tree for a picker view. The outer list holds top-level entries, and
 * each entry holds its own list of child entries. Both levels supply their name as the picker text
 * through IPickerViewData. The total count is stored as given and is never checked against the
 * list size.
 */
package com.college.examination.phone.student.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceAndCityEntity {
    private int total;
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The name is both the stored label and the text a picker shows. The code is kept as a long
     * even though this class's setter takes an int.
     */
    public static class ListDTO implements IPickerViewData {
        private String name;
        private long code;
        private List<ListBean> list;

        public long getCode() {
            return code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * The int argument widens to long, so any int value is stored unchanged; codes beyond the
         * int range cannot be set through this method.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ListBean implements IPickerViewData {
            private String name;
            private long code;

            public Long getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * The boxed argument is unboxed on assignment, so passing null throws
             * NullPointerException; getCode boxes the stored long back into a Long.
             */
            public void setCode(Long code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
