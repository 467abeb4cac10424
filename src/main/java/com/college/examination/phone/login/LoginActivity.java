/*
 * Login screen with two identities, kept in the identity field: 1 signs in with a phone number and
 * SMS code, 2 with an account and password. getViewBinding inflates the layout and builds the
 * binding by hand. initData shows a one-time agreement dialog, builds the tappable agreement text
 * and wires click listeners. onClick validates input, fills the presenter's shared params map and
 * starts the matching request. Results come back through the LoginView methods: startCountdown
 * after a code is sent, showErrorMsg on failure, and onLoginSuccess, which caches the session and
 * opens the main screen that identity selects.
 */
package com.college.examination.phone.login;

import app.download.AppCacheUtils;
import utils.SendCodeTimer;
import app.download.StatusBarUtils;

import databinding.ActivityLoginBinding;
import databinding.IncludeLoginAKeyBinding;

import app.dialog.AgreementDialog;

import app.util.ViewFinder;

import presenter.LoginByCodeObserver;
import presenter.LoginByPasswordObserver;
import presenter.LoginPresenter;
import presenter.SendCodeObserver;

import contract.LoginView;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.LoginEntity;

import java.util.regex.Pattern;

@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginView, View.OnClickListener {

    /**
     * Filled from the launch intent's "path" extra by the ARouter injector.
     */
    @Autowired
    public String path;

    /**
     * Last phone number read from the input; both the code request and the student login set it.
     */
    public String phone;
    // 1: student, 2: teacher
    public int identity = 1;
    /**
     * Set only by tapping iv_is_agree; both login branches refuse to send a request while it is
     * false.
     */
    public boolean agreed = false;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int id;
        // Each lookup stores its id in id or includeId before the null check, so when a break
        // leaves a labelled block, the thrown exception names the exact missing view:
        // includeMissingId covers a child of the include, missingId a root-level view.
        missingId: {
            id = R.id.include_login_a_key;
            View includeView = ViewFinder.findChildViewById(rootView, id);
            if (includeView == null) {
                break missingId;
            }
            int includeId;
            includeMissingId: {
                includeId = R.id.et_code;
                AppCompatEditText etCode = ViewFinder.findChildViewById(includeView, includeId);
                if (etCode == null) {
                    break includeMissingId;
                }
                includeId = R.id.et_psd;
                AppCompatEditText etPsd = ViewFinder.findChildViewById(includeView, includeId);
                if (etPsd == null) {
                    break includeMissingId;
                }
                includeId = R.id.et_tel;
                AppCompatEditText etTel = ViewFinder.findChildViewById(includeView, includeId);
                if (etTel == null) {
                    break includeMissingId;
                }
                includeId = R.id.iv_is_agree;
                ImageView ivIsAgree = ViewFinder.findChildViewById(includeView, includeId);
                if (ivIsAgree == null) {
                    break includeMissingId;
                }
                includeId = R.id.tv_agreement;
                TextView tvAgreement = ViewFinder.findChildViewById(includeView, includeId);
                if (tvAgreement == null) {
                    break includeMissingId;
                }
                includeId = R.id.tv_change_identity;
                TextView tvChangeIdentity = ViewFinder.findChildViewById(includeView, includeId);
                if (tvChangeIdentity == null) {
                    break includeMissingId;
                }
                includeId = R.id.tv_get_code;
                TextView tvGetCode = ViewFinder.findChildViewById(includeView, includeId);
                if (tvGetCode == null) {
                    break includeMissingId;
                }
                includeId = R.id.tv_login;
                TextView tvLogin = ViewFinder.findChildViewById(includeView, includeId);
                if (tvLogin == null) {
                    break includeMissingId;
                }
                // The include's root is cast to RelativeLayout, and the child binding built here
                // is then nested in the activity binding.
                IncludeLoginAKeyBinding includeLoginAKey = new IncludeLoginAKeyBinding((RelativeLayout) includeView, etCode,
                        etPsd, etTel, ivIsAgree, tvAgreement, tvChangeIdentity, tvGetCode, tvLogin);
                // The logo is looked up only after the include succeeds; if it is missing, the
                // code breaks the outer block so the root-level id is reported.
                id = R.id.iv_login_logo;
                ImageView ivLoginLogo = ViewFinder.findChildViewById(rootView, id);
                if (ivLoginLogo == null) {
                    break missingId;
                }
                // Assigns the base-class binding field as well as returning it, since the other
                // methods read binding directly.
                return binding = new ActivityLoginBinding((RelativeLayout) rootView, includeLoginAKey, ivLoginLogo);
            }
            String includeMissingName = includeView.getResources().getResourceName(includeId);
            throw new NullPointerException("Missing required view with ID: ".concat(includeMissingName));
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void initData() {
        //判断是否同意协议弹窗
        AppCacheUtils.init();
        // The flag defaults to false, so the dialog appears on first launch; it is written as true
        // right after the dialog is shown, so the dialog never appears again even if it is
        // dismissed without a choice.
        if (!AppCacheUtils.sp.getBoolean("no_first_login", false)) {
            AgreementDialog dialog = new AgreementDialog(this, R.style.DialogTheme);
            dialog.show();
            // Width is 500dp converted to pixels; height wraps the content.
            dialog.getWindow().setLayout(SizeUtils.dp2px(500), ViewGroup.LayoutParams.WRAP_CONTENT);
            AppCacheUtils.init();
            AppCacheUtils.put("no_first_login", true);
            dialog.setOnItemClickListener(new AgreementDialog.AgreementListener() {
            });
        }
        SpannableStringBuilder policySpan = new SpannableStringBuilder("《用户隐私协议》");
        // Colour and click spans cover the whole text of each builder; EXCLUSIVE_EXCLUSIVE keeps
        // them from spreading onto text appended next to them.
        policySpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5196ff)), 0, policySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder agreementSpan = new SpannableStringBuilder("《用户协议》");
        agreementSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5196ff)), 0, agreementSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policySpan.setSpan(new PrivacyPolicySpan(), 0, policySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new UserAgreementSpan(), 0, agreementSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the two
        // links would not react.
        binding.includeLoginAKey.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The prompt string comes first, then the privacy link, a connecting character and the
        // agreement link.
        binding.includeLoginAKey.tvAgreement.setText(R.string.login_agreement_prompt);
        binding.includeLoginAKey.tvAgreement.append(policySpan);
        binding.includeLoginAKey.tvAgreement.append("和");
        binding.includeLoginAKey.tvAgreement.append(agreementSpan);
        // A transparent highlight hides the coloured background a tapped link would otherwise
        // show.
        binding.includeLoginAKey.tvAgreement.setHighlightColor(
                ContextCompat.getColor(binding.includeLoginAKey.tvAgreement.getContext(), android.R.color.transparent));
        binding.includeLoginAKey.tvGetCode.setOnClickListener(this);
        binding.includeLoginAKey.tvLogin.setOnClickListener(this);
        binding.includeLoginAKey.ivIsAgree.setOnClickListener(this);
        binding.includeLoginAKey.tvChangeIdentity.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Choosing teacher hides the code field and its button and lets the account field take
            // any text; the student case below restores numeric input but hides the password
            // field.
            case R.id.tv_teacher_login:
                identity = 2;
                binding.includeLoginAKey.etCode.setVisibility(View.INVISIBLE);
                binding.includeLoginAKey.tvGetCode.setVisibility(View.INVISIBLE);
                binding.includeLoginAKey.etTel.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                showAccountLayout();
                break;
            case R.id.tv_student_login:
                identity = 1;
                binding.includeLoginAKey.etPsd.setVisibility(View.INVISIBLE);
                binding.includeLoginAKey.etTel.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                showAccountLayout();
                break;
            // Toggles identity. The button then shows the label of the other identity, and field
            // visibility and input type switch to match, so the two branches are exact opposites.
            case R.id.tv_change_identity:
                if (identity == 1) {
                    identity = 2;
                    binding.includeLoginAKey.tvChangeIdentity.setText(R.string.login_student);
                    binding.includeLoginAKey.etCode.setVisibility(View.INVISIBLE);
                    binding.includeLoginAKey.tvGetCode.setVisibility(View.INVISIBLE);
                    binding.includeLoginAKey.etTel.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                    binding.includeLoginAKey.etPsd.setVisibility(View.VISIBLE);
                } else if (identity == 2) {
                    identity = 1;
                    binding.includeLoginAKey.tvChangeIdentity.setText(R.string.login_teacher);
                    binding.includeLoginAKey.etCode.setVisibility(View.VISIBLE);
                    binding.includeLoginAKey.tvGetCode.setVisibility(View.VISIBLE);
                    binding.includeLoginAKey.etTel.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                    binding.includeLoginAKey.etPsd.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_login:
                //登录
                if (identity == 1) {
                    // Student login checks, in order, that the phone is non-empty, the code is
                    // non-empty and the agreement is accepted; the first failure shows a toast and
                    // returns. The phone format is checked only when a code is requested.
                    phone = binding.includeLoginAKey.etTel.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort(R.string.input_right_phone);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.includeLoginAKey.etCode.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.please_input_code);
                        return;
                    }
                    if (agreed == false) {
                        ToastUtils.showShort(R.string.login_click_agree);
                        return;
                    }
                    LoginPresenter presenter = mPresenter;
                    String code = binding.includeLoginAKey.etCode.getText().toString().trim();
                    // params is shared by every request, so it is cleared first; otherwise keys
                    // from an earlier request, such as account and password after a teacher
                    // attempt, would be sent too.
                    presenter.params.clear();
                    presenter.params.put("code", code);
                    presenter.params.put("phone", phone);
                    // The request goes to addDisposable with an observer that reports to
                    // presenter.baseView.
                    presenter.addDisposable(presenter.apiService.codeLogin(presenter.params),
                            new LoginByCodeObserver(presenter, presenter.baseView));
                } else if (identity == 2) {
                    // Teacher login reads the account and password first, then checks each for
                    // emptiness and checks the agreement flag before sending.
                    String accountValue = binding.includeLoginAKey.etTel.getText().toString().trim();
                    String pwd = binding.includeLoginAKey.etPsd.getText().toString().trim();
                    if (TextUtils.isEmpty(accountValue)) {
                        ToastUtils.showShort(R.string.input_account);
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showShort(R.string.input_password);
                        return;
                    }
                    if (agreed == false) {
                        ToastUtils.showShort(R.string.login_click_agree);
                        return;
                    }
                    LoginPresenter presenter = mPresenter;
                    presenter.params.clear();
                    presenter.params.put("account", accountValue);
                    presenter.params.put("password", pwd);
                    presenter.addDisposable(presenter.apiService.teacherLogin(presenter.params),
                            new LoginByPasswordObserver(presenter, presenter.baseView));
                }
                break;
            case R.id.tv_get_code:
                //获取验证码
                phone = binding.includeLoginAKey.etTel.getText().toString().trim();
                // Unlike the student login, the code request also requires the number to pass
                // isPhone.
                if (TextUtils.isEmpty(phone) || !isPhone(phone)) {
                    ToastUtils.showShort(R.string.input_right_phone);
                    return;
                }
                LoginPresenter presenter = mPresenter;
                presenter.params.clear();
                presenter.params.put("phone", phone);
                presenter.addDisposable(presenter.apiService.scodeLogin(presenter.params), new SendCodeObserver(presenter));
                break;
            case R.id.iv_is_agree:
                // Tapping marks the image selected and sets agreed; no branch here clears either,
                // so acceptance holds for the rest of this activity.
                binding.includeLoginAKey.ivIsAgree.setSelected(true);
                agreed = true;
                break;
        }
    }

    /**
     * Checks the number against the carrier patterns; a number none of them matches is refused.
     */
    private static boolean isPhone(String phone) {
        // Returns true when any of three patterns matches the whole string. Each pattern accepts
        // eleven digits: 1 followed by a listed two-digit prefix, or 170 followed by a listed
        // digit and seven more. For example, 13412345678 matches the first pattern, 13012345678
        // fails the first two but matches the third, and 12012345678 matches none and is refused.
        if (!Pattern.matches("(^1(3[4-9]|47|5[0-27-9]|65|78|8[2-478]|98|95|72|48)\\d{8}$)|(^170[356]\\d{7}$)", phone)
                && !Pattern.matches("(^1(33|49|53|62|7[37]|8[019]|9[1379])\\d{8}$)|(^170[012]\\d{7}$)", phone)) {
            return Pattern.matches("(^1(3[0-2]|4[05]|5[56]|6[67]|7[0156]|8[56]|96)\\d{8}$)|(^170[7-9]\\d{7}$)", phone);
        }
        return true;
    }

    public final void showAccountLayout() {
        // Makes the include that holds the login fields visible.
        binding.includeLoginAKey.root.setVisibility(View.VISIBLE);
        binding.includeLoginAKey.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void startCountdown() {
        ToastUtils.showShort(R.string.send_code);
        // Runs for 60 000 ms, ticking every 1 000 ms (60 ticks), and drives tvGetCode through
        // targetView.
        SendCodeTimer timer = new SendCodeTimer(60 * 1000, 1000);
        timer.targetView = binding.includeLoginAKey.tvGetCode;
        timer.start();
        // The button stops accepting taps, so no second code request can be sent while the
        // countdown runs.
        binding.includeLoginAKey.tvGetCode.setClickable(false);
    }

    /**
     * 用户协议
     */
    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // Opens the web screen route with type 7 and the localized user-agreement title.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 7);
            bundle.putString("title", getResources().getString(R.string.user_agreement));
            ARouterManager.startActivity("/activity/web", bundle);
        }

        /**
         * Skips the ClickableSpan default of link colour and underline, so the ForegroundColorSpan
         * colour shows without an underline; the shadow layer is also cleared.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * 隐私政策
     */
    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // Same web route as the agreement link, but with type 1 and the privacy title.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", getResources().getString(R.string.privacy_bar_box));
            ARouterManager.startActivity("/activity/web", bundle);
        }

        /**
         * Like the agreement span, it leaves the text colour to ForegroundColorSpan and drops the
         * underline; the shadow layer is left as is.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setStatusBar() {
        // A transparent status bar lets the layout show behind it.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    public void showErrorMsg(String code, String message) {
        // Shows only the message; the code is not used.
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoginSuccess(LoginEntity loginEntity) {
        // Caches identity, token and user id, calling init() before each put, before any
        // navigation.
        AppCacheUtils.init();
        AppCacheUtils.put("identity", identity);
        AppCacheUtils.init();
        AppCacheUtils.put("token", loginEntity.getToken());
        AppCacheUtils.init();
        AppCacheUtils.put("user_id", loginEntity.getUserId());
        // identity picks the student or teacher main screen; finish() then removes the login
        // screen, so Back does not return to it.
        if (identity == 1) {
            ARouterManager.startActivity("/activity/student_main");
        } else if (identity == 2) {
            ARouterManager.startActivity("/activity/teacher_main");
        }
        finish();
    }
}
