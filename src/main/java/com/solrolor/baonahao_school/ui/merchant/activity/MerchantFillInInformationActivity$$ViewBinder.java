/*
 * Connects MerchantFillInInformationActivity to its layout. bind looks up each required view by
 * resource id, casts it to the field's declared type and stores it on the activity, then attaches
 * debounced click listeners to five views. Every listener class forwards its click to the
 * activity's single onClick, which picks its action from the clicked view's id. unbind clears the
 * same 25 view fields that bind set, so bind must run before the activity touches those fields,
 * and unbind must run only once the views are no longer needed.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generic over T so one binder can fill the fields of this activity or of a subclass; the fields
 * are assigned directly from this class, so they cannot be private in the activity.
 */
public class MerchantFillInInformationActivity$$ViewBinder<T extends MerchantFillInInformationActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Each lookup passes a description naming the field or method, which the finder uses in its
     * failure message when a required view is missing or has the wrong type; the first such
     * failure stops binding, so the fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object obj)
    {
        // Pattern used for every field: findRequiredView fetches the view by id, and castView
        // checks it against the declared type before it is stored on the target.
        target.progressBar = (ProgressBar)finder.castView((View)finder.findRequiredView(obj, 2131558558, "field 'progressBar'"), 2131558558, "field 'progressBar'");
        target.merchantName = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558627, "field 'merchantName'"), 2131558627, "field 'merchantName'");
        target.rgChoose = (RadioGroup)finder.castView((View)finder.findRequiredView(obj, 2131558628, "field 'rgChoose'"), 2131558628, "field 'rgChoose'");
        // This view is both stored and given a listener, so it is fetched once and reused for the
        // cast and for setOnClickListener instead of being looked up twice.
        View view = (View)finder.findRequiredView(obj, 2131558631, "field 'merchantAddress' and method 'onClick'");
        target.merchantAddress = (EditText)finder.castView(view, 2131558631, "field 'merchantAddress'");
        // A click here reaches onClick with the merchantAddress view, whose id selects the case
        // that opens logoPopup; the address text itself is then written back by that popup's
        // listener.
        view.setOnClickListener(new AddressClickListener(this, target));
        target.merchantDetailAddress = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558632, "field 'merchantDetailAddress'"), 2131558632, "field 'merchantDetailAddress'");
        target.merchantContact = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558633, "field 'merchantContact'"), 2131558633, "field 'merchantContact'");
        target.merchantContactPhone = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558634, "field 'merchantContactPhone'"), 2131558634, "field 'merchantContactPhone'");
        target.merchantPost = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558635, "field 'merchantPost'"), 2131558635, "field 'merchantPost'");
        target.merchantCampusNumber = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558636, "field 'merchantCampusNumber'"), 2131558636, "field 'merchantCampusNumber'");
        target.merchantStudentNumber = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558637, "field 'merchantStudentNumber'"), 2131558637, "field 'merchantStudentNumber'");
        target.merchantEmail = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558638, "field 'merchantEmail'"), 2131558638, "field 'merchantEmail'");
        target.merchantQQ = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558639, "field 'merchantQQ'"), 2131558639, "field 'merchantQQ'");
        target.merchantDescribe = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558640, "field 'merchantDescribe'"), 2131558640, "field 'merchantDescribe'");
        target.merchantDomain = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558737, "field 'merchantDomain'"), 2131558737, "field 'merchantDomain'");
        target.textviewDefaultLogo = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131558739, "field 'textviewDefaultLogo'"), 2131558739, "field 'textviewDefaultLogo'");
        target.merchantLogo = (RoundedImageView)finder.castView((View)finder.findRequiredView(obj, 2131558717, "field 'merchantLogo'"), 2131558717, "field 'merchantLogo'");
        target.merchantBussinessModel = (RadioGroup)finder.castView((View)finder.findRequiredView(obj, 2131558718, "field 'merchantBussinessModel'"), 2131558718, "field 'merchantBussinessModel'");
        target.merchantDocumentTypeBussiness = (RadioGroup)finder.castView((View)finder.findRequiredView(obj, 2131558723, "field 'merchantDocumentTypeBussiness'"), 2131558723, "field 'merchantDocumentTypeBussiness'");
        target.merchantDocumentTypeCard = (RadioGroup)finder.castView((View)finder.findRequiredView(obj, 2131558725, "field 'merchantDocumentTypeCard'"), 2131558725, "field 'merchantDocumentTypeCard'");
        target.merchantDocumentTypeStudio = (RadioGroup)finder.castView((View)finder.findRequiredView(obj, 2131558728, "field 'merchantDocumentTypeStudio'"), 2131558728, "field 'merchantDocumentTypeStudio'");
        target.merchantIcon = (RoundedImageView)finder.castView((View)finder.findRequiredView(obj, 2131558733, "field 'merchantIcon'"), 2131558733, "field 'merchantIcon'");
        // The two page containers; the activity only toggles their visibility to move the form
        // from its first page to its second.
        target.onePageLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131558734, "field 'onePageLayout'"), 2131558734, "field 'onePageLayout'");
        target.twoPageLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131558735, "field 'twoPageLayout'"), 2131558735, "field 'twoPageLayout'");
        target.textviewDefaultIcon = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131558740, "field 'textviewDefaultIcon'"), 2131558740, "field 'textviewDefaultIcon'");
        // After this last field, four more views are looked up only to receive click listeners;
        // they are never stored on the target, so unbind has nothing of theirs to clear.
        target.merchantDocumentCode = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131558731, "field 'merchantDocumentCode'"), 2131558731, "field 'merchantDocumentCode'");
        ((View)finder.findRequiredView(obj, 2131558641, "method 'onClick'")).setOnClickListener(new NextStepClickListener(this, target));
        ((View)finder.findRequiredView(obj, 2131558715, "method 'onClick'")).setOnClickListener(new LogoClickListener(this, target));
        ((View)finder.findRequiredView(obj, 2131558732, "method 'onClick'")).setOnClickListener(new IconClickListener(this, target));
        ((View)finder.findRequiredView(obj, 2131558530, "method 'onClick'")).setOnClickListener(new SubmitClickListener(this, target));
    }

    /**
     * Clears exactly the 25 fields bind assigned, in the same order; the click listeners set on
     * the views are not removed here and keep their reference to the activity.
     */
    @Override
    public void unbind(T target)
    {
        target.progressBar = null;
        target.merchantName = null;
        target.rgChoose = null;
        target.merchantAddress = null;
        target.merchantDetailAddress = null;
        target.merchantContact = null;
        target.merchantContactPhone = null;
        target.merchantPost = null;
        target.merchantCampusNumber = null;
        target.merchantStudentNumber = null;
        target.merchantEmail = null;
        target.merchantQQ = null;
        target.merchantDescribe = null;
        target.merchantDomain = null;
        target.textviewDefaultLogo = null;
        target.merchantLogo = null;
        target.merchantBussinessModel = null;
        target.merchantDocumentTypeBussiness = null;
        target.merchantDocumentTypeCard = null;
        target.merchantDocumentTypeStudio = null;
        target.merchantIcon = null;
        target.onePageLayout = null;
        target.twoPageLayout = null;
        target.textviewDefaultIcon = null;
        target.merchantDocumentCode = null;
    }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class AddressClickListener extends DebouncingOnClickListener {
    /**
     * The activity that receives every click forwarded by this listener.
     */
    private final MerchantFillInInformationActivity target;

    AddressClickListener(MerchantFillInInformationActivity$$ViewBinder<?> binder, MerchantFillInInformationActivity target) {
      this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so a rapid repeat
     * tap does not reach onClick a second time.
     */
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class NextStepClickListener extends DebouncingOnClickListener {
    /**
     * Same forwarding as the other listeners; which branch of onClick runs depends on the id of
     * the view this listener was set on, not on this class.
     */
    private final MerchantFillInInformationActivity target;

    NextStepClickListener(MerchantFillInInformationActivity$$ViewBinder<?> binder, MerchantFillInInformationActivity target) {
      this.target = target;
    }

    /**
     * Passes the clicked view on unchanged so onClick can switch on view.getId().
     */
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class LogoClickListener extends DebouncingOnClickListener {
    private final MerchantFillInInformationActivity target;

    LogoClickListener(MerchantFillInInformationActivity$$ViewBinder<?> binder, MerchantFillInInformationActivity target) {
      this.target = target;
    }

    /**
     * Forwards unchanged; any view-specific behaviour, such as recording which image is being
     * picked, lives in onClick.
     */
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class IconClickListener extends DebouncingOnClickListener {
    private final MerchantFillInInformationActivity target;

    IconClickListener(MerchantFillInInformationActivity$$ViewBinder<?> binder, MerchantFillInInformationActivity target) {
      this.target = target;
    }

    /**
     * Same forwarding; onClick's switch decides what this view's click does.
     */
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class SubmitClickListener extends DebouncingOnClickListener {
    private final MerchantFillInInformationActivity target;

    SubmitClickListener(MerchantFillInInformationActivity$$ViewBinder<?> binder, MerchantFillInInformationActivity target) {
      this.target = target;
    }

    /**
     * Forwards like the others; the second page's checks run in onClick only when this view's id
     * matches its submit case.
     */
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
