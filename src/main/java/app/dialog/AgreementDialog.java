/*
 * Shows a dialog asking the user to accept a privacy policy and a user agreement. createBinding
 * inflates the layout and binds its four text views, and throws naming the first one it cannot
 * find. initViews then wires the two buttons to onClick and builds the agreement text from a
 * string resource followed by two colored, tappable spans. Each span opens the in-app web route
 * with its own type number and localized title. Both buttons close the dialog.
 */
package app.dialog;

import app.util.ViewFinder;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import binding.DialogAgreementBinding;

public class AgreementDialog extends BaseDialog<DialogAgreementBinding> implements View.OnClickListener {
    /**
     * Stored by setOnItemClickListener; onClick checks it for null on the accept branch before
     * dismissing.
     */
    public AgreementListener listener;

    public AgreementDialog(Context context, int theme) {
        super(context,theme);
    }

    @Override
    public DialogAgreementBinding createBinding() {
        // Inflated with no parent, so the layout's own root view becomes the binding root and is
        // cast to RelativeLayout below.
        View view = getLayoutInflater().inflate(R.layout.dialog_agreement, null, false);
        // id always holds the view being looked up next, so when a lookup returns null the
        // exception below names exactly that view; each nested check advances it before the
        // following lookup.
        int id = com.youth.banner.R.id.title;
        TextView title = ViewFinder.findChildViewById(view, com.youth.banner.R.id.title);
        if (title != null) {
            id = R.id.tv_agree;
            TextView tvAgree = ViewFinder.findChildViewById(view, R.id.tv_agree);
            if (tvAgree != null) {
                id = R.id.tv_agree_content;
                TextView tvAgreeContent = ViewFinder.findChildViewById(view, R.id.tv_agree_content);
                if (tvAgreeContent != null) {
                    id = R.id.tv_no_agree;
                    TextView tvNoAgree = ViewFinder.findChildViewById(view, R.id.tv_no_agree);
                    if (tvNoAgree != null) {
                        return binding = new DialogAgreementBinding((RelativeLayout) view, title, tvAgree,
                                tvAgreeContent, tvNoAgree);
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, a missing tv_agree_content leaves id at
        // R.id.tv_agree_content, and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.tvAgree.setOnClickListener(this);
        binding.tvNoAgree.setOnClickListener(this);
        SpannableStringBuilder  spaPrivacy;
        SpannableStringBuilder  spaAgreement;
        spaPrivacy = new SpannableStringBuilder("《隐私协议》");
        spaAgreement = new SpannableStringBuilder("《用户协议》");
        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the spans
        // would be drawn but their onClick would never run.
        binding.tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The color span and the click span both cover the whole string from 0 to its length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
        spaPrivacy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5196ff)), 0,spaPrivacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spaPrivacy.setSpan(new MyClickableSpanPrivacyPolicy(), 0, spaPrivacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spaAgreement.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5196ff)), 0,spaAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spaAgreement.setSpan(new MyClickableSpanUserAgreement(), 0, spaAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces any earlier content, then the privacy span and the agreement span are
        // appended in that order after the resource text.
        binding.tvAgreeContent.setText(R.string.agree_content);
        binding.tvAgreeContent.append(spaPrivacy);
        binding.tvAgreeContent.append(spaAgreement);
        // A transparent highlight hides the background that LinkMovementMethod paints on a span
        // while it is being tapped.
        binding.tvAgreeContent.setHighlightColor(ContextCompat.getColor(binding.tvAgreeContent.getContext(), android.R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        // tv_no_agree only dismisses; tv_agree reaches the listener check and then dismisses as
        // well.
        switch (v.getId()) {
            case R.id.tv_no_agree:
                dismiss();
                break;
            case R.id.tv_agree:
                if (listener != null) {
                }
                dismiss();
                break;
        }
    }

    public void setOnItemClickListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {

    }


    //   Privacy Policy
    private class MyClickableSpanPrivacyPolicy extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Type 1 and the privacy title string travel under the keys "type" and "title" to the
            // "/activity/web" route.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", context.getResources().getString(R.string.privacy_bar_box));
            ARouterManager.startActivity("/activity/web", bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link styling without calling super, so no underline is drawn
            // and the link color comes only from the ForegroundColorSpan set in initViews.
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    //   User Agreement
    private class MyClickableSpanUserAgreement extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            // Same route and keys as the privacy span, but with type 7 and the user-agreement
            // title.
            bundle.putInt("type", 7);
            bundle.putString("title", context.getResources().getString(R.string.user_agreement));
            ARouterManager.startActivity("/activity/web", bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
