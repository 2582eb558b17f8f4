/*
 * Wraps the feedback screen's view tree and hands out its submit button, seven checkboxes, URL
 * field, title text and toolbar as typed fields. Both inflate methods end in bind, which looks up
 * each id below the root and throws a NullPointerException naming the first id it cannot find. The
 * toolbar row is found as a plain view and then passed to ToolbarBinding.bind, so the nested
 * binding is built only after that view is known to exist.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;
import toolbar.ToolbarBinding;

/**
 * Binds the views of layout/fragment_feedback.xml.
 */
public final class FeedbackBinding implements ViewBinding {
    /**
     * bind casts the root to this type, so the layout's top element must be a LinearLayoutCompat
     * or bind throws ClassCastException.
     */
    public final LinearLayoutCompat rootView;
    public final Button btnSubmit;
    public final CheckBox cbFast;
    public final CheckBox cbSensitive;
    public final CheckBox cbSupported;
    public final CheckBox cbAd;
    public final CheckBox cbOther;
    public final CheckBox cbExp;
    public final CheckBox cbLove;
    public final EditText etUrl;
    public final ToolbarBinding topBar2;
    public final TextView tvFeedback;
    /**
     * bind always passes 0 here; any other value can only come from a direct constructor call.
     */
    public final int kind;

    public FeedbackBinding(LinearLayoutCompat rootView, Button btnSubmit, CheckBox cbFast, CheckBox cbSensitive, CheckBox cbSupported, CheckBox cbAd, CheckBox cbOther, CheckBox cbExp, CheckBox cbLove, EditText etUrl, ToolbarBinding topBar2, TextView tvFeedback, int kind) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbFast = cbFast;
        this.cbSensitive = cbSensitive;
        this.cbSupported = cbSupported;
        this.cbAd = cbAd;
        this.cbOther = cbOther;
        this.cbExp = cbExp;
        this.cbLove = cbLove;
        this.etUrl = etUrl;
        this.topBar2 = topBar2;
        this.tvFeedback = tvFeedback;
        this.kind = kind;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are generated. Attaching is done by hand
        // below, so the returned root is always the inflated view and never the parent. With
        // attachToParent true, the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBinding bind(View rootView) {
        int id;
        // Ids are checked one at a time in this order, and the first absent one decides the error.
        // Reordering these blocks changes which id a broken layout reports.
        id = R.id.btnSubmit;
        // findChildViewById searches the root's child subtrees and not the root itself, so an id
        // placed on the root view would not be found.
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_fast_running;
        CheckBox cbFast = ViewBindings.findChildViewById(rootView, id);
        if (cbFast == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_sensitive;
        CheckBox cbSensitive = ViewBindings.findChildViewById(rootView, id);
        if (cbSensitive == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_supported;
        CheckBox cbSupported = ViewBindings.findChildViewById(rootView, id);
        if (cbSupported == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_ad;
        CheckBox cbAd = ViewBindings.findChildViewById(rootView, id);
        if (cbAd == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_other;
        CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
        if (cbOther == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_exp;
        CheckBox cbExp = ViewBindings.findChildViewById(rootView, id);
        if (cbExp == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_love;
        CheckBox cbLove = ViewBindings.findChildViewById(rootView, id);
        if (cbLove == null) {
            return missing(rootView, id);
        }
        id = R.id.et_url;
        EditText etUrl = ViewBindings.findChildViewById(rootView, id);
        if (etUrl == null) {
            return missing(rootView, id);
        }
        id = R.id.top_bar2;
        View topBar2View = ViewBindings.findChildViewById(rootView, id);
        if (topBar2View == null) {
            return missing(rootView, id);
        }
        // Types the toolbar row's children only after the null check above has confirmed the row
        // exists.
        ToolbarBinding topBar2 = ToolbarBinding.bind(topBar2View);
        id = R.id.tv_feedback;
        TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
        if (tvFeedback == null) {
            return missing(rootView, id);
        }
        // Every lookup passed, so all fields are non-null. The root cast is the last check and
        // happens only here.
        return new FeedbackBinding((LinearLayoutCompat) rootView, btnSubmit, cbFast, cbSensitive, cbSupported, cbAd, cbOther, cbExp, cbLove, etUrl, topBar2, tvFeedback, 0);
    }

    /**
     * Declared to return the binding so that bind can write return missing(...), but it always
     * throws. getResourceName turns the int id into a readable name for the message.
     */
    private static FeedbackBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
