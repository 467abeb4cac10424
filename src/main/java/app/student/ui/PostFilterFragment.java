/*
 * Filter screen for posts: a list of rows defined in a bundled JSON file, prefilled from the
 * user's last saved record, where each tapped row opens a year picker, a province picker or a
 * dictionary dialog. FilterItemClickListener and MajorEditListener write into this fragment's
 * public fields. The dialog callback in showPicker stores dictionary choices in fields such as
 * education or gender. The screen button sends those fields to the presenter, but only while the
 * agreement toggle is on. selectedType is the shared key between these steps: it is set on tap,
 * then read by showDict and by the dialog callback to decide which field a result belongs to.
 */
package app.student.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.ChoosePostEntity;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.student.entity.PostRecordEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.student.entity.bean.JsonBean;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import app.binding.FragmentChooseSonBinding;
import app.adapter.FilterItemAdapter;
import app.dialog.CurrencyDialog;
import app.download.AppCacheUtils;
import app.util.ViewFinder;
import androidx.core.content.ContextCompat;
import app.contract.PostChooseView;
import q5.PostFilterPresenter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class PostFilterFragment extends BaseFragment<PostFilterPresenter, FragmentChooseSonBinding> implements PostChooseView, View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public FilterItemAdapter adapter;
    /**
     * Row definitions, indexed by position: 0 year, 1 province, 3 post attribute, 4 post category,
     * 5 education, 6 gender, 7 identity, 8 politics, 9 major, 10 fitness type. showPostRecord
     * edits these objects in place by those indexes.
     */
    public List<ChoosePostEntity> filterItems;

    public TimePickerView timePicker;

    public OptionsPickerView<JsonBean> cityPicker;
    /**
     * Set to true when row 1 opens the region picker.
     */
    public boolean cityPickerShown;

    /**
     * Content TextView of the row tapped last. showPicker's callback writes the chosen name into
     * it.
     */
    public TextView valueView;
    public CurrencyDialog pickerDialog;
    /**
     * Gender and fitness lists are parsed from bundled JSON in lazyLoad rather than requested, so
     * unlike the lists below they start out null.
     */
    public List<DictEntity.ListDTO> genderItems;
    public List<DictEntity.ListDTO> fitnessItems;
    /**
     * Dictionary caches that showDict fills from the first non-empty response. Once a cache has
     * entries, FilterItemClickListener opens the picker from it without a new request.
     */
    public List<DictEntity.ListDTO> politicsItems = new ArrayList<>();
    public List<DictEntity.ListDTO> educationItems = new ArrayList<>();
    public List<DictEntity.ListDTO> postAttributeItems = new ArrayList<>();
    public List<DictEntity.ListDTO> postCategoryItems = new ArrayList<>();
    public List<DictEntity.ListDTO> identityItems = new ArrayList<>();
    //根据选择类型 匹配数据字典
    public int selectedType;
    /**
     * Agreement toggle. onClick flips it together with ivAgree's selected state, and the screen
     * request is refused while it is false.
     */
    public boolean agreed;
    public String year;
    public String provinceCode;
    public String postAttribute;
    public String education;
    /**
     * Numeric id. showPostRecord shows 1 as 男 and 2 as 女, and showPicker stores the chosen item's
     * id here.
     */
    public long gender;
    public String identity;
    public String politicalOutlook;
    public String major;
    /**
     * Numeric id. showPostRecord shows 1 as 是 and 2 as 否, and showPicker stores the chosen item's
     * id here.
     */
    public long fitnessType;
    /**
     * One-level province list built in lazyLoad from the cached provinceList. Only code and name
     * are copied, and this is the list the region picker shows.
     */
    public List<JsonBean> provinces =new ArrayList<>();
    /**
     * Three-level region data built by CityDataLoader: provinceData[i] is a province, cityNames[i]
     * holds its city names, and areaNames[i][j] holds the areas of city j.
     */
    public List<JsonBean> provinceData=new ArrayList<>();
    public List<List<String>> cityNames=new ArrayList<>();
    public List<List<List<String>>> areaNames=new ArrayList<>();

    @Override
    public PostFilterPresenter createPresenter() {
        return new PostFilterPresenter(this);
    }

    @Override
    public FragmentChooseSonBinding getViewBinding() {
        binding= FragmentChooseSonBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        //等级表单数据
        filterItems = new ArrayList<>();
        // The adapter is bound to an empty list here; lazyLoad supplies the real rows through
        // setNewData.
        adapter = new FilterItemAdapter(getContext(), filterItems);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new FilterItemClickListener(this));
        adapter.setOnEditTextChangeListener(new MajorEditListener(this));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Only the year wheel is shown (showFields), so the picker in effect spans the years 2014
        // to 2100 and starts at the current date.
        startDate.set(2014, Calendar.FEBRUARY, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.MARCH, 28);

        //时间选择器
        PickerOptions timeOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        timeOptions.context = getContext();
        // The same callback class is built with 0 for both the time picker's selection and its
        // custom layout, and with 1 for the city picker's.
        timeOptions.timeSelectListener = new FilterPickerCallbacks(this, 0);
        timeOptions.date = selectedDate;
        timeOptions.startDate = startDate;
        timeOptions.endDate = endDate;
        timeOptions.layoutRes = R.layout.dialog_data;
        timeOptions.customListener = new FilterPickerCallbacks(this, 0);
        timeOptions.contentTextSize = 18;
        timeOptions.visibleItemCount = 5;
        timeOptions.showFields = new boolean[]{true, false, false, false, false, false};
        timeOptions.labelYear = "年";
        timeOptions.labelMonth = "月";
        timeOptions.labelDay = "日";
        timeOptions.labelHour = "时";
        timeOptions.labelMinute = "分";
        timeOptions.labelSecond = "秒";
        timeOptions.lineSpacingMultiplier = 2.0F;
        timeOptions.xOffsetYear = 0;
        timeOptions.xOffsetMonth = 0;
        timeOptions.xOffsetDay = 0;
        timeOptions.xOffsetHour = 40;
        timeOptions.xOffsetMinute = 0;
        timeOptions.xOffsetSecond = -40;
        timeOptions.cyclic = false;
        timeOptions.dividerColor = 0xFF999999;
        timeOptions.isDialog = true;
        timePicker = new TimePickerView(timeOptions);

        //地区选择器
        PickerOptions cityOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        cityOptions.context = getContext();
        //返回的分别是三个级别的选中位置
        cityOptions.optionsSelectListener = new FilterPickerCallbacks(this, 1);
        cityOptions.layoutRes = R.layout.dialog_city;
        cityOptions.customListener = new FilterPickerCallbacks(this, 1);
        cityPicker = new OptionsPickerView<>(cityOptions);
        // Parses province.json off the main thread. The region picker opened from row 1 uses
        // provinces, so it does not wait for this thread.
        new CityDataLoader().start();

        binding.tvScreen.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        //隐私协议显示
        TextView tvInfo = binding.tvInfo;
        // The two trailing spaces separate the grey lead-in from the blue privacy text.
        String leadIn = getContext().getResources().getString(R.string.me_my_privacy)+"  " ;
        String privacyText = ""+getContext().getResources().getString(R.string.me_privacy);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if(leadIn != null) {
            spannableStringBuilder.clear();
            spannableStringBuilder.append(leadIn);
        }
        int grey = ContextCompat.getColor(getContext(), R.color.color_999999);
        ForegroundColorSpan leadInSpan = new ForegroundColorSpan(grey);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting this colour, so
        // privacyText takes only privacySpan.
        spannableStringBuilder.setSpan(leadInSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(leadInSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // start is the length of leadIn, so privacySpan covers exactly privacyText. For example, a
        // 10-character leadIn gives privacySpan the range 10..end.
        int start = 0;
        if(privacyText != null) {
            start = spannableStringBuilder.length();
            spannableStringBuilder.append(privacyText);
        }

        int blue = ContextCompat.getColor(getContext(), R.color.color_5196ff);
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(blue);
        spannableStringBuilder.setSpan(privacySpan, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInfo.setText(spannableStringBuilder);
    }

    @Override
    public void lazyLoad() {
        //等级表单数据加载
        String json = ViewFinder.getJson(getContext(), "choose_post_province_exam.json");
        // Replaces the empty list from initData with the bundled row definitions. showPostRecord
        // later indexes these rows up to 10, so they must be loaded before the record arrives.
        filterItems = new Gson().fromJson(json, new TypeToken<List<ChoosePostEntity>>() {
        }.getType());
        adapter.setNewData(filterItems);

        // Asks for the saved record. The reply arrives in showPostRecord, which prefills both the
        // rows and the stored filter values.
        mPresenter.getPostRecord(1);

        AppCacheUtils.getInstance();
        // Reads the province list cached as JSON under the key provinceList and copies each
        // entry's code and name into a JsonBean. These beans have no city lists, so they feed only
        // the one-level region picker.
        List<ProvinceEntity.ListBean> list = new Gson().fromJson(AppCacheUtils.getString("provinceList"), new TypeToken<List<ProvinceEntity.ListBean>>() {
        }.getType());
        for (ProvinceEntity.ListBean listBean : list) {
            JsonBean bean=new JsonBean();
            bean.setCode(listBean.getCode());
            bean.setName(listBean.getName());
            provinces.add(bean);
        }

        // Gender and fitness dictionaries come from bundled files, so their rows never make a
        // network request.
        json = ViewFinder.getJson(getContext(), "choose_sex.json");
        genderItems = new Gson().fromJson(json, new TypeToken<List<DictEntity.ListDTO>>() {
        }.getType());
        json = ViewFinder.getJson(getContext(), "fitness_type.json");
        fitnessItems = new Gson().fromJson(json, new TypeToken<List<DictEntity.ListDTO>>() {
        }.getType());
        json = ViewFinder.getJson(getContext(), "choose_fresh.json");
        List<DictEntity.ListDTO> freshItems = new Gson().fromJson(json, new TypeToken<List<DictEntity.ListDTO>>() {
        }.getType());
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // Only the message is shown as a short toast; the code is not used.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showPostRecord(PostRecordEntity result) {
        // Each non-empty value updates both the stored filter field and the row title, so the form
        // shows the saved choices and also submits them. Row 4 changes only its title, because no
        // field holds the post type.
        if (!TextUtils.isEmpty(result.getYear())) {
            this.year = result.getYear();
            filterItems.get(0).setTitle(result.getYear());
        }
        if (!TextUtils.isEmpty(result.getProvince())) {
            // The title shows the province name, while the stored value is the code that
            // submitScreening receives.
            this.provinceCode = result.getProvinceCode();
            filterItems.get(1).setTitle(result.getProvince());
        }
        if (!TextUtils.isEmpty(result.getPostAttribute())) {
            this.postAttribute = result.getPostAttribute();
            filterItems.get(3).setTitle(result.getPostAttribute());
        }
        if (!TextUtils.isEmpty(result.getPostType())) {
            filterItems.get(4).setTitle(result.getPostType());
        }
        if (!TextUtils.isEmpty(result.getEducation())) {
            this.education = result.getEducation();
            filterItems.get(5).setTitle(result.getEducation());
        }
        // Gender and fitness are stored whatever their value. Values other than 1 or 2, such as 0,
        // leave the row title as it was loaded.
        if (result.getGender() == 1) {
            filterItems.get(6).setTitle("男");
        } else if (result.getGender() == 2) {
            filterItems.get(6).setTitle("女");
        }
        this.gender = result.getGender();

        if (!TextUtils.isEmpty(result.getIdentity())) {
            this.identity = result.getIdentity();
            filterItems.get(7).setTitle(result.getIdentity());
        }
        if (!TextUtils.isEmpty(result.getPoliticalOutlook())) {
            this.politicalOutlook = result.getPoliticalOutlook();
            filterItems.get(8).setTitle(result.getPoliticalOutlook());
        }
        if (!TextUtils.isEmpty(result.getMajor())) {
            this.major = result.getMajor();
            filterItems.get(9).setTitle(result.getMajor());
        }
        if (result.getFitnessType() == 1) {
            filterItems.get(10).setTitle("是");
        } else if (result.getFitnessType() == 2) {
            filterItems.get(10).setTitle("否");
        }
        this.fitnessType = result.getFitnessType();
        // One full refresh after every title has been edited in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDict(DictEntity result) {
        // selectedType from the last tap decides which cache a reply fills and which dialog title
        // is used. Replies that arrive while selectedType is 0, 1, 6, 9 or 10 are ignored.
        switch (selectedType) {

            case 3: //职位属性
                // A null or empty list shows a no-data toast and leaves the cache empty, so the
                // next tap on the row sends the request again.
                if (result == null || result.getList() == null || result.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                // Filling the cache before showing the dialog lets later taps on this row open the
                // picker directly.
                postAttributeItems.addAll(result.getList());
                showPicker(getContext().getResources().getString(R.string.choose_post_attribute), result.getList());
                break;
            case 4: //职位类别
                if (result == null || result.getList() == null || result.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                postCategoryItems.addAll(result.getList());
                showPicker(getContext().getResources().getString(R.string.choose_post_categories), result.getList());
                break;
            case 5: //学历
                if (result == null || result.getList() == null || result.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                educationItems.addAll(result.getList());
                showPicker(getContext().getResources().getString(R.string.choose_education), result.getList());
                break;
            case 7: //身份要求
                if (result == null || result.getList() == null || result.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                identityItems.addAll(result.getList());
                showPicker(getContext().getResources().getString(R.string.choose_identity_requirements), result.getList());
                break;
            case 8: //政治面貌
                if (result == null || result.getList() == null || result.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                politicsItems.addAll(result.getList());
                showPicker(getContext().getResources().getString(R.string.choose_politics_status), result.getList());
                break;
        }
    }

    @Override
    public void openServiceScreening(ChooseSonEntity result) {
        Bundle bundle = new Bundle();
        // The list goes to the screening activity under the key list. The cast to Serializable
        // throws if the list's runtime class does not implement it.
        bundle.putSerializable("list", (Serializable) result.getList());
        ARouterManager.startActivity("/activity/service_screening", bundle);
    }

    @Override
    public void showCities(ProvinceAndCityEntity result) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // Flips the flag and the icon's selected state together, so the two always match.
                if (agreed) {
                    binding.ivAgree.setSelected(false);
                    agreed = false;
                } else {
                    binding.ivAgree.setSelected(true);
                    agreed = true;
                }
                break;
            case R.id.tv_privacy:
                // The privacy and agreement links open the same web route, told apart by type 1
                // here and type 7 below.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", getResources().getString(R.string.privacy_bar_box));
                ARouterManager.startActivity("/activity/web", bundle);
                break;
            case R.id.tv_agreement:
                Bundle agreementBundle = new Bundle();
                agreementBundle.putInt("type", 7);
                agreementBundle.putString("title", getResources().getString(R.string.user_agreement));
                ARouterManager.startActivity("/activity/web", agreementBundle);
                break;
            case R.id.tv_screen:
                // Without agreement, the user gets a toast and no request is sent.
                if (!agreed) {
                    ToastUtils.showShort(R.string.login_click_agree);
                    return;
                }
                // Only the user's filter fields vary between calls; the remaining arguments are
                // fixed literals. fitnessType and gender are long fields narrowed to int here.
                mPresenter.submitScreening("", education, "", (int) fitnessType, (int) gender, identity, 0, major, "", "", 1, politicalOutlook, postAttribute, provinceCode, "", 100, "", 1, "", year);
                break;
            default:
                break;
        }
    }

    public final void showPicker(String title, List<DictEntity.ListDTO> items) {
        // Each call builds a new dialog and stores it in pickerDialog, so the callback below
        // dismisses the dialog it belongs to.
        pickerDialog = new CurrencyDialog(getContext(), R.style.DialogTheme);

        pickerDialog.binding.tvTitle.setText(title);
        pickerDialog.showDicts(items);
        pickerDialog.show();
        // Maps the picked item to a field by selectedType: names for the text fields, and the
        // item's id looked up in items for gender (6) and fitness (10). Types without a case, such
        // as 4, change only the row text.
        pickerDialog.listener = (position, name) -> {
            switch (selectedType) {
                case 3://职位属性
                    postAttribute = name;
                    break;
                case 5://学历
                    education = name;
                    break;
                case 6://性别
                    gender = items.get(position).getId();
                    break;
                case 7://身份要求
                    identity = name;
                    break;
                case 8://政治面貌
                    politicalOutlook = name;
                    break;
                case 10: //适合人员类型
                    fitnessType = items.get(position).getId();
                    break;

            }
            // The row always shows the name, even when the stored value is an id.
            valueView.setText(name);
            pickerDialog.dismiss();
        };

    }

    /**
     * 数据导入到列表表中
     */
    public class CityDataLoader extends Thread {

        /**
         * Builds the three aligned region lists from province.json on this thread. provinceData is
         * replaced with the new list, while cityNames and areaNames are appended to.
         */
        @Override
        public void run() {
            super.run();
            String provinceJson = ViewFinder.getJson(getContext(), "province.json");
            ArrayList<JsonBean>provinceBeans= new ArrayList<>();
            // A parse failure is only printed. The loops below then run over the provinces parsed
            // before the failure, which may be none.
            try {
                JSONArray data = new JSONArray(provinceJson);
                Gson gson = new Gson();
                for (int i = 0; i < data.length(); i++) {
                    JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                    provinceBeans.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            provinceData=provinceBeans;//一级目录
            //取出二级目录
            for (int i = 0; i < provinceBeans.size(); i++) {
                ArrayList<String> cities = new ArrayList<>(); //某省的所有市
                //区域
                ArrayList<List<String>> areas = new ArrayList<>();
                //遍历第二层数据
                for (int j = 0; j < provinceBeans.get(i).getCityList().size(); j++) {

                    cities.add(provinceBeans.get(i).getCityList().get(j).getName());
                    //区域
                    ArrayList<String> region = new ArrayList<>(); //某市的所有地区
                    // A city with a null or empty area list gets one empty string, so every city
                    // has at least one area entry. For example, a province whose second city has
                    // no areas yields [[a, b], [""]].
                    if (provinceBeans.get(i).getCityList().get(j).getArea() == null
                            ||provinceBeans.get(i).getCityList().get(j).getArea().size() == 0) {
                        region.add("");
                    } else {
                        region.addAll(provinceBeans.get(i).getCityList().get(j).getArea());
                    }
                    areas.add(region);
                }
                cityNames.add(cities);
                areaNames.add(areas);
            }
        }
    }

}
