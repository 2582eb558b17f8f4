/*
 * Binds the language list screen: a header bound through LanguageHeaderBinding, an ad container,
 * the current-language button with its icon and texts, and the list of languages. bind requires
 * seven children in a fixed order and throws through missing on the first absent one. It then
 * fills three more views that may be absent. A binding from bind thus always has its final fields
 * set, while the three mutable ones can be null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/fragment_language_list.xml.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LanguageHeaderBinding header;
    public final ConstraintLayout nativeContainerBottom;
    public final ConstraintLayout btnChangeLanguage;
    public final ImageView ivLang;
    public final TextView tvLang;
    public final TextView tvCode;
    public final RecyclerView rvLanguages;
    /**
     * Not final and never set by the constructor. Only bind assigns these, and each stays null
     * when the layout lacks that id.
     */
    public ImageView nextBtn;
    public View viewDivider;
    public TextView tvSubHeading;

    /**
     * Takes only the required views. Unlike bind, it checks nothing and leaves nextBtn,
     * viewDivider and tvSubHeading null.
     */
    public LanguageBinding(ConstraintLayout rootView, LanguageHeaderBinding header, ConstraintLayout nativeContainerBottom, ConstraintLayout btnChangeLanguage, ImageView ivLang, TextView tvLang, TextView tvCode, RecyclerView rvLanguages) {
        this.rootView = rootView;
        this.header = header;
        this.nativeContainerBottom = nativeContainerBottom;
        this.btnChangeLanguage = btnChangeLanguage;
        this.ivLang = ivLang;
        this.tvLang = tvLang;
        this.tvCode = tvCode;
        this.rvLanguages = rvLanguages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageBinding bind(View rootView) {
        int id;
        id = R.id.header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            return missing(rootView, id);
        }
        // The header is bound as soon as it is found, before the other checks. A header missing
        // its apply button therefore fails before an absent nativeContainerBottom is reported.
        LanguageHeaderBinding header = LanguageHeaderBinding.bind(headerView);
        id = R.id.nativeContainerBottom;
        ConstraintLayout nativeContainerBottom = ViewBindings.findChildViewById(rootView, id);
        if (nativeContainerBottom == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_change_language;
        ConstraintLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeLanguage == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_lang;
        ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
        if (ivLang == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_lang;
        TextView tvLang = ViewBindings.findChildViewById(rootView, id);
        if (tvLang == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_code;
        TextView tvCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCode == null) {
            return missing(rootView, id);
        }
        // rvLanguages is found under the languageRv id, not a name matching the field.
        id = R.id.languageRv;
        RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
        if (rvLanguages == null) {
            return missing(rootView, id);
        }
        LanguageBinding binding = new LanguageBinding((ConstraintLayout) rootView, header, nativeContainerBottom, btnChangeLanguage, ivLang, tvLang, tvCode, rvLanguages);
        // Optional views are looked up with findViewById and no check, so an absent one stays null
        // instead of failing the bind as the required views do.
        binding.nextBtn = rootView.findViewById(R.id.nextBtn);
        binding.viewDivider = rootView.findViewById(R.id.viewDivider);
        binding.tvSubHeading = rootView.findViewById(R.id.tvSubHeading);
        return binding;
    }

    /**
     * Always throws; it returns LanguageBinding only so that bind can write return missing(...).
     */
    private static LanguageBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
