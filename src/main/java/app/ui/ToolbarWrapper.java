/*
 * Wraps a Toolbar, caching its title, subtitle, icons, logo and custom view, and keeping a
 * displayOptions bitmask that decides which of these are shown. The constructor reads the
 * toolbar's current values, then either applies styled attributes or picks default bits, and
 * finally wires navigation clicks through ClickDispatcher type 1. setDisplayOptions XORs the old
 * and new masks and refreshes only the parts whose bits changed, using updateLogo and
 * updateNavigationDescription. Setters store a value first and push it to the toolbar only while
 * its bit is on, so a hidden value reappears once the bit is set.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements m.i0_2 {
   /**
    * ClickDispatcher type 1 forwards navigation clicks only while this is true.
    */
   public boolean menuPrepared;
   public m.n_2 menuPresenter;
   /**
    * Resource id used as the fallback navigation description; 0 means none.
    */
   public int navigationDescriptionRes = 0;
   public CharSequence navigationDescription;
   public Drawable navigationIcon;
   public final Toolbar toolbar;
   public Window.Callback windowCallback;
   public CharSequence title;
   public CharSequence subtitle;
   public boolean titleSet;
   /**
    * setDisplayOptions shows this icon when bit 4 turns on and navigationIcon is null.
    */
   public Drawable defaultNavigationIcon;
   public Drawable logo;
   public Drawable icon;
   public View customView;
   // Bit flags: 1 use logo, 2 show home, 4 home as up, 8 show title, 16 show custom view.
   public int displayOptions;

   public ToolbarWrapper(Toolbar toolbar, boolean applyAttributes) {
      this.toolbar = toolbar;
      this.title = toolbar.getTitle();
      this.subtitle = toolbar.getSubtitle();
      boolean titleSet;
      if (this.title != null) {
         titleSet = true;
      } else {
         titleSet = false;
      }

      this.titleSet = titleSet;
      this.navigationIcon = toolbar.getNavigationIcon();
      Context context = toolbar.getContext();
      String noDescription = null;
      android.support.v4.media.session.v_2 attributes = android.support.v4.media.session.v_2.P(context, null, g.a_2.a, 2130968584, 0);
      // 15 is bits 1, 2, 4 and 8; the non-attribute path below keeps it only when the toolbar
      // already has a navigation icon.
      int defaultOptions = 15;
      this.defaultNavigationIcon = attributes.w(15);
      if (applyAttributes) {
         CharSequence newTitle = attributes.E(27);
         if (!TextUtils.isEmpty(newTitle)) {
            this.titleSet = true;
            this.title = newTitle;
            // On this path displayOptions is still 0, so the title is only stored;
            // setDisplayOptions below pushes it once bit 8 is set.
            if ((this.displayOptions & 8) != 0) {
               Toolbar target = this.toolbar;
               target.setTitle(newTitle);
               if (this.titleSet) {
                  o0.c0_2.o(target.getRootView(), newTitle);
               }
            }
         }

         CharSequence newSubtitle = attributes.E(25);
         if (!TextUtils.isEmpty(newSubtitle)) {
            this.setSubtitle(newSubtitle);
         }

         Drawable drawable = attributes.w(20);
         if (drawable != null) {
            this.logo = drawable;
            // With the options still 0, updateLogo clears the toolbar logo here; the real choice
            // is made when setDisplayOptions later changes bit 1 or 2.
            this.updateLogo();
         }

         drawable = attributes.w(17);
         if (drawable != null) {
            this.icon = drawable;
            this.updateLogo();
         }

         // Falls back to the default icon only when the toolbar had none; with bit 4 still off,
         // the toolbar's icon is cleared until that bit is set.
         if (this.navigationIcon == null) {
            drawable = this.defaultNavigationIcon;
            if (drawable != null) {
               this.navigationIcon = drawable;
               if ((this.displayOptions & 4) != 0) {
                  this.toolbar.setNavigationIcon(drawable);
               } else {
                  this.toolbar.setNavigationIcon((Drawable)null);
               }
            }
         }

         // The options change from 0 here, so every set bit counts as changed and each matching
         // part is applied once; for example, 10 (8 and 2) pushes the title and subtitle and runs
         // updateLogo.
         this.setDisplayOptions(attributes.z(10, 0));
         int layoutRes = attributes.B(9, 0);
         if (layoutRes != 0) {
            View view = LayoutInflater.from(toolbar.getContext()).inflate(layoutRes, toolbar, false);
            View current = this.customView;
            // The old custom view is removed only if bit 16 means it was attached.
            if (current != null && (this.displayOptions & 16) != 0) {
               toolbar.removeView(current);
            }

            this.customView = view;
            if (this.customView != null && (this.displayOptions & 16) != 0) {
               toolbar.addView(this.customView);
            }

            // If bit 16 was already set, the view was added above and nothing changes here;
            // otherwise this call adds it, so either way it is added once.
            this.setDisplayOptions(this.displayOptions | 16);
         }

         // Only a positive height is applied; the negative MATCH_PARENT and WRAP_CONTENT values
         // leave the layout untouched.
         int height = ((TypedArray)attributes.c).getLayoutDimension(13, 0);
         if (height > 0) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = height;
            toolbar.setLayoutParams(params);
         }

         int insetStart = attributes.u(7, -1);
         int insetEnd = attributes.u(3, -1);
         // -1 marks an unset side; if either side is given, a missing side becomes 0, so start 16
         // and end -1 gives (16, 0).
         if (insetStart >= 0 || insetEnd >= 0) {
            int start = Math.max(insetStart, 0);
            int end = Math.max(insetEnd, 0);
            toolbar.d();
            toolbar.t.a(start, end);
         }

         int style = attributes.B(28, 0);
         if (style != 0) {
            Context titleContext = toolbar.getContext();
            // The style is stored on the toolbar even before its title view exists, and is applied
            // right away if that view does exist.
            toolbar.l = style;
            AppCompatTextView titleView = toolbar.b;
            if (titleView != null) {
               titleView.setTextAppearance(titleContext, style);
            }
         }

         style = attributes.B(26, 0);
         if (style != 0) {
            Context subtitleContext = toolbar.getContext();
            toolbar.m_3 = style;
            AppCompatTextView subtitleView = toolbar.c;
            if (subtitleView != null) {
               subtitleView.setTextAppearance(subtitleContext, style);
            }
         }

         style = attributes.B(22, 0);
         if (style != 0) {
            toolbar.setPopupTheme(style);
         }
      } else {
         if (toolbar.getNavigationIcon() != null) {
            this.defaultNavigationIcon = toolbar.getNavigationIcon();
         } else {
            // 11 is 15 without bit 4, so the up indicator starts hidden when the toolbar has no
            // navigation icon.
            defaultOptions = 11;
         }

         // Assigned directly, not through setDisplayOptions, so nothing is pushed to the toolbar
         // on this path.
         this.displayOptions = defaultOptions;
      }

      attributes.T();
      // The field starts at 0, so this runs on construction; a description is loaded only when the
      // toolbar has none of its own.
      if (2132017161 != this.navigationDescriptionRes) {
         this.navigationDescriptionRes = 2132017161;
         if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
            int descriptionRes = this.navigationDescriptionRes;
            this.navigationDescription = descriptionRes != 0 ? toolbar.getContext().getString(descriptionRes) : noDescription;
            this.updateNavigationDescription();
         }
      }

      // Whatever the steps above produced, the cached description ends up equal to the toolbar's
      // current one.
      this.navigationDescription = toolbar.getNavigationContentDescription();
      toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
   }

   public final void updateNavigationDescription() {
      if ((this.displayOptions & 4) != 0) {
         CharSequence description = this.navigationDescription;
         // With an empty cached description, the resource id is used instead; while bit 4 is off,
         // the toolbar is left untouched.
         if (TextUtils.isEmpty(description)) {
            this.toolbar.setNavigationContentDescription(this.navigationDescriptionRes);
         } else {
            this.toolbar.setNavigationContentDescription(description);
         }
      }

   }

   /**
    * Bit 2 off gives no logo; bit 2 on gives logo when bit 1 is set and logo is non-null,
    * otherwise icon. With options 3, a null logo and an icon set, icon is shown.
    */
   public final void updateLogo() {
      Drawable shown;
      select: {
         int options = this.displayOptions;
         if ((options & 2) != 0) {
            if ((options & 1) != 0) {
               shown = this.logo;
               if (shown != null) {
                  break select;
               }
            }

            shown = this.icon;
            break select;
         }

         shown = null;
      }

      this.toolbar.setLogo(shown);
   }

   public final void setDisplayOptions(int options) {
      // XOR keeps only the bits that differ: changing 11 to 15 gives 4, so only the navigation
      // icon and its description are refreshed.
      int changed = this.displayOptions ^ options;
      this.displayOptions = options;
      if (changed != 0) {
         if ((changed & 4) != 0) {
            if ((options & 4) != 0) {
               this.updateNavigationDescription();
            }

            if ((this.displayOptions & 4) != 0) {
               Toolbar target = this.toolbar;
               Drawable current = this.navigationIcon;
               Drawable shown = current;
               if (current == null) {
                  shown = this.defaultNavigationIcon;
               }

               target.setNavigationIcon(shown);
            } else {
               this.toolbar.setNavigationIcon((Drawable)null);
            }
         }

         // Mask 3 covers bits 1 and 2, the two bits updateLogo reads.
         if ((changed & 3) != 0) {
            this.updateLogo();
         }

         if ((changed & 8) != 0) {
            if ((options & 8) != 0) {
               this.toolbar.setTitle(this.title);
               this.toolbar.setSubtitle(this.subtitle);
            } else {
               this.toolbar.setTitle((CharSequence)null);
               this.toolbar.setSubtitle((CharSequence)null);
            }
         }

         if ((changed & 16) != 0) {
            View view = this.customView;
            if (view != null) {
               // The custom view is added or removed only when bit 16 flips, which keeps it from
               // being added twice.
               if ((options & 16) != 0) {
                  this.toolbar.addView(view);
               } else {
                  this.toolbar.removeView(view);
               }
            }
         }

      }
   }

   public final void setSubtitle(CharSequence subtitle) {
      this.subtitle = subtitle;
      // The subtitle is always stored, so setDisplayOptions can show it once bit 8 turns on.
      if ((this.displayOptions & 8) != 0) {
         this.toolbar.setSubtitle(subtitle);
      }

   }
}
