/*
 * Describes one province for picker wheels. getPickerViewText returns name, so the wheel shows the
 * province's name. A province may also carry cities, each with a name and its area names.
 */
package com.college.examination.phone.student.entity.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province for the pickers: from the cached province list (code, name) or the bundled
 * province.json (name, its cities and their areas).
 */
public class JsonBean implements IPickerViewData {
    private String code;
    private String name;
    private List<CityBean> cityList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * cityList has no setter, so a JsonBean built in code with setCode and setName returns null
     * from getCityList.
     */
    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * CityBean is read-only here, and area holds plain strings.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
