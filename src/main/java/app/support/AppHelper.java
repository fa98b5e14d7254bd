/*
 * Holds the app's shared static tables together with three small behaviours: reporting a coroutine
 * failure, opening the store listing so the user can rate the app, and acting as a WebView
 * provider factory that offers nothing. The static block fills every static field once, in the
 * order written, when the class is first initialized. Those fields are about forty attribute-id
 * arrays, one ConditionState, and a nine-row table of topic titles with HTML articles.
 * handleCoroutineException hands one exception to each handler in CoroutineHandlers.handlers and
 * then to the current thread's uncaught-exception handler. rateApp tries a market: link and falls
 * back to an https page. As a factory, an instance reports an empty feature list and throws
 * UnsupportedOperationException for any WebView or statics request.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.smart.cross9.R;

import conditions.ConditionState;

import kotlin.ExceptionsKt;

import androidx.webkit.internal.WebViewProviderFactory;

import handlers.CoroutineHandlers;
import handlers.CoroutineStackTrace;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.List;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import kotlin.coroutines.CoroutineContext;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The class has no instance fields, so every instance behaves the same. Its static members need no
 * instance; an instance matters only where a WebViewProviderFactory is expected. Static state
 * appears when the class is first initialized, which the first access to any of these static,
 * non-constant fields or methods triggers.
 */
public class AppHelper implements WebViewProviderFactory {
    /**
     * Each int[] field below holds attribute resource ids in a fixed order: framework ids from
     * android.R.attr and app ids from R.attr. If an array is passed to obtainStyledAttributes,
     * each entry's position is the index of its resolved value in the returned TypedArray, so
     * inserting or reordering entries shifts the index of every later entry. The fields are final
     * but the arrays are not, so a write to any element is seen by every reader.
     */
    public static final int[] actionBarAttrs;
    public static final int[] layoutGravityAttrs;
    public static final int[] minWidthAttrs;
    public static final int[] actionModeAttrs;
    public static final int[] alertDialogAttrs;
    public static final int[] imageViewAttrs;
    public static final int[] seekBarAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] appCompatTextHelperAttrs;
    public static final int[] appThemeAttrs;
    public static final int[] allowStackingAttrs;
    public static final int[] checkedTextViewAttrs;
    public static final int[] compoundButtonAttrs;
    public static final int[] drawerArrowAttrs;
    public static final int[] linearLayoutAttrs;
    public static final int[] listPopupWindowAttrs;
    public static final int[] menuGroupAttrs;
    public static final int[] menuItemAttrs;
    public static final int[] navigationViewAttrs;
    public static final int[] popupWindowAttrs;
    public static final int[] buttonBarLayoutAttrs;
    public static final int[] searchViewAttrs;
    public static final int[] spinnerAttrs;
    public static final int[] switchCompatAttrs;
    public static final int[] textViewAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] viewBackgroundAttrs;
    public static final int[] viewStubAttrs;
    /**
     * Zero-length array shared by every caller of getWebViewFeatures.
     */
    public static final String[] emptyStringArray;
    /**
     * Many of the preference arrays from here on list a framework attribute and an app attribute
     * of the same name, such as android.R.attr.summaryOn and R.attr.summaryOn. These are distinct
     * ids in distinct slots, so each keeps its own index.
     */
    public static final int[] dependencyPreferenceAttrs;
    public static final int[] dialogPreferenceAttrs;
    public static final int[] listPreferenceAttrs;
    public static final int[] multiSelectListPreferenceAttrs;
    public static final int[] preferenceAttrs;
    public static final int[] preferenceGroupAttrs;
    public static final int[] sizeAttrs;
    public static final int[] seekBarPreferenceAttrs;
    public static final int[] switchPreferenceAttrs;
    /**
     * A single ConditionState, built in the static block from the string "CONDITION_FALSE" and the
     * int 1. Because the field is static and final, every reader shares that one instance.
     */
    public static final ConditionState conditionFalse;
    /**
     * Nine rows of two strings each, filled in the static block: index 0 of a row is a topic title
     * and index 1 is its article as an HTML fragment. Unlike the other fields it is not final, so
     * any code can replace the whole table, and the row arrays can also be rewritten in place.
     */
    public static String[][] topicArticles;
    public static final int[] themeAttrs;
    /**
     * Assigned last in the static block, after topicArticles. Its one entry, R.attr.elevation,
     * also appears at index 12 of actionBarAttrs.
     */
    public static final int[] elevationAttrs;
    public static final int[] preferenceSummaryAttrs;
    public static final int[] switchPreferenceCompatAttrs;

    /**
     * Reports a coroutine failure in two stages. First, each handler in CoroutineHandlers.handlers
     * gets e in list order, and a handler that itself throws is reported at once. Once the loop
     * finishes, e goes to the current thread's uncaught-exception handler, with a
     * CoroutineStackTrace attached where possible. That final report happens whether the handlers
     * succeeded or failed, or the list was empty. The uncaught handler therefore runs once per
     * failing handler plus once for e: with three handlers where only the second throws, it runs
     * twice.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable e) {
        // The list is cast without a check. Each element is cast to a handler in the loop header,
        // outside the try, so an element of another type throws ClassCastException out of this
        // method before e is reported.
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) CoroutineHandlers.handlers) {
            // The try wraps one handler call at a time, so a throwing handler does not stop later
            // handlers from receiving e.
            try {
                // Every handler receives the same context and e. Any Throwable it throws, Errors
                // included, lands in the catch below.
                handler.handleException(context, e);
            } catch (Throwable t) {
                // A handler that throws the very object e is reported as e itself. Any other
                // Throwable t is wrapped in a RuntimeException whose cause is t, so the report
                // shows what the handler threw and, through the suppressed entry added next, what
                // it was handling. Example: e is an IOException and the handler throws a
                // NullPointerException. The report is then a RuntimeException caused by the
                // NullPointerException, with the IOException suppressed.
                Throwable result = (e == t) ? e : new RuntimeException("Exception while trying to handle coroutine exception", t);
                // Skipped when t is e, because result is then e itself and this step would attach
                // e to itself.
                if (e != t) {
                    ExceptionsKt.addSuppressed(result, e);
                }
                // The handler is read from the thread running this method, not from wherever the
                // coroutine failed. If no handler was set on a live thread,
                // getUncaughtExceptionHandler returns the thread's ThreadGroup, so the call below
                // always has a receiver.
                Thread currentThread = Thread.currentThread();
                // The report happens inside the loop, so each failing handler produces its own
                // report before the next handler runs.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, result);
            }
        }
        // Attaching the stack-trace context is best effort. Any Throwable from building it or from
        // addSuppressed is caught and dropped by the empty catch, so e is still reported below
        // when this step fails.
        try {
            // Built from the same context the handlers received. It is created after the loop, so
            // the handlers see e without this extra suppressed entry.
            Throwable stackTrace = new CoroutineStackTrace(context);
            // Adds the context object to e's suppressed list, so it prints with e's stack trace
            // instead of replacing e or its cause.
            ExceptionsKt.addSuppressed(e, stackTrace);
        } catch (Throwable th) {
        }
        // Once reached, this last report carries the original e, not a wrapper, whatever the
        // handlers did.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }

    /**
     * Opens the app's store listing. The market: scheme comes first so an installed store app can
     * take it; when no activity handles that, the https details page is tried so a browser can
     * open it. Each failure path logs under the tag RateAppHelper and shows a short Toast. Nothing
     * is returned, so a caller learns of failure only through those side effects. The id query
     * parameter carries the package name exactly as getPackageName returns it.
     */
    public static void rateApp(AppCompatActivity activity) {
        // The package name is the only input to both URIs.
        String packageName = activity.getPackageName();
        // Both null and empty are guarded. String concatenation would turn null into the literal
        // text null, and an empty name would leave id= blank. The method returns before any Intent
        // is built.
        if (packageName == null || packageName.isEmpty()) {
            Log.e("RateAppHelper", "rateApp: Package name is null or empty.");
            // makeText only builds the Toast; the chained show() is what displays it, here and on
            // every other error path.
            Toast.makeText(activity, "Error: Could not determine package name.", Toast.LENGTH_SHORT).show();
            // The early return means no store or browser attempt runs and no second message
            // follows.
            return;
        }
        // Assigned in each catch that reports an error and read only right after that assignment.
        // No path reads it before it is set, which Java's definite-assignment rule would reject
        // anyway.
        String message; // For storing the error message

        // One try covers the market attempt so its three catch clauses can sort the failures. No
        // handling activity leads to the browser fallback; a SecurityException or any other
        // Exception ends with a message.
        try {
            // Uri.parse does not encode its input, so the package name enters the query unchanged.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // setFlags replaces any flags already on the Intent with FLAG_ACTIVITY_NEW_TASK. That
            // asks the system to start the target in a task of its own rather than on top of the
            // caller's task.
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws ActivityNotFoundException when nothing can handle the Intent,
            // and that is what routes control to the browser fallback. Success ends the method
            // with no message.
            activity.startActivity(marketIntent);

        } catch (ActivityNotFoundException marketEx) {
            // Logged as a warning rather than an error because a fallback follows. Passing the
            // exception also logs its stack trace.
            Log.w("RateAppHelper", "rateApp: Play Store app not found, attempting to open in browser.", marketEx);
            // A nested try is needed because an exception thrown inside a catch block is not
            // caught by that block's sibling catch clauses. Only ActivityNotFoundException is
            // handled here, so a SecurityException or other exception from this second attempt
            // leaves rateApp.
            try {
                // Uses the same package id as the market URI, on an https URL that an installed
                // browser can open.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                // Uses the same flag as the first attempt, so both routes start their target the
                // same way.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(browserIntent);
            } catch (ActivityNotFoundException browserEx) {
                // Reached only when neither the market Intent nor the https Intent has an activity
                // to handle it.
                Log.e("RateAppHelper", "rateApp: Failed to open Play Store in browser.", browserEx);
                message = "Could not open the Play Store.";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException secEx) {
            // Only a SecurityException from the first attempt reaches this clause. The user sees a
            // message naming a security error, distinct from the not-found wording.
            Log.e("RateAppHelper", "rateApp: SecurityException while opening Play Store", secEx);
            message = "Security error: Could not open the Play Store.";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Catches any other Exception from the first attempt; Errors are not caught and
            // propagate. This clause must stay last: ActivityNotFoundException and
            // SecurityException are both RuntimeExceptions, and Java rejects a catch for a
            // subclass placed after one for Exception.
            Log.e("RateAppHelper", "rateApp: Unexpected error opening Play Store", e);
            message = "An unexpected error occurred while opening the Play Store.";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Advertises an empty feature list. The returned array has length zero, so a caller scanning
     * it for a feature name finds no match.
     */
    @Override
    public String[] getWebViewFeatures() {
        // Hands out the shared array itself. A zero-length array has no elements to change, so one
        // instance can serve every caller without changes passing between them.
        return emptyStringArray;
    }

    /**
     * Never returns a WebViewProviderBoundaryInterface: every call throws
     * UnsupportedOperationException. That exception is unchecked, so callers need not declare it.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The text is identical to the one in getStatics, so a log line alone does not tell which
        // method threw; the stack trace does.
        String message = "This should never happen, if " +
                "this method was called it " +
                "means we're trying to reach " +
                "into WebView APK code on an " +
                "incompatible device. This most " +
                "likely means the current method " +
                "is being called too early, or is " +
                "being called on start-up rather " +
                "than lazily";
        // Nothing in this class catches it, so it propagates to whichever caller first handles it.
        throw new UnsupportedOperationException(message);
    }

    /**
     * Like createWebView, this never produces a value because every call throws.
     * getWebViewFeatures is the only method of this factory that returns normally.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        String message = "This should never happen, if " +
                "this method was called it " +
                "means we're trying to reach " +
                "into WebView APK code on an " +
                "incompatible device. This most " +
                "likely means the current method " +
                "is being called too early, or is " +
                "being called on start-up rather " +
                "than lazily";
        // Same exception type and message as createWebView.
        throw new UnsupportedOperationException(message);
    }

    static {
        // The static block runs once, when the class is initialized, and assigns the fields in the
        // order written. A Throwable from any step, including the ConditionState constructor,
        // fails class initialization. actionBarAttrs holds 29 app attributes in name order, from
        // background at index 0 to titleTextStyle at 28; contentInsetEnd sits at 3.
        actionBarAttrs = new int[]{
                R.attr.background,
                R.attr.backgroundSplit,
                R.attr.backgroundStacked,
                R.attr.contentInsetEnd,
                R.attr.contentInsetEndWithActions,
                R.attr.contentInsetLeft,
                R.attr.contentInsetRight,
                R.attr.contentInsetStart,
                R.attr.contentInsetStartWithNavigation,
                R.attr.customNavigationLayout,
                R.attr.displayOptions,
                R.attr.divider,
                R.attr.elevation,
                R.attr.height,
                R.attr.hideOnContentScroll,
                R.attr.homeAsUpIndicator,
                R.attr.homeLayout,
                R.attr.icon,
                R.attr.indeterminateProgressStyle,
                R.attr.itemPadding,
                R.attr.logo,
                R.attr.navigationMode,
                R.attr.popupTheme,
                R.attr.progressBarPadding,
                R.attr.progressBarStyle,
                R.attr.subtitle,
                R.attr.subtitleTextStyle,
                R.attr.title,
                R.attr.titleTextStyle
        };
        // A single framework attribute, so its only index is 0.
        layoutGravityAttrs = new int[]{
                android.R.attr.layout_gravity
        };
        // Like layoutGravityAttrs, a single framework id at index 0.
        minWidthAttrs = new int[]{
                android.R.attr.minWidth
        };
        // Six app ids. Some also occur in actionBarAttrs at other indexes: height is 3 here but 13
        // there, so an index from one array does not carry over to the other.
        actionModeAttrs = new int[]{
                R.attr.background,
                R.attr.backgroundSplit,
                R.attr.closeItemLayout,
                R.attr.height,
                R.attr.subtitleTextStyle,
                R.attr.titleTextStyle
        };
        // Eight entries: the framework layout id at 0, then seven app ids in name order, from
        // buttonIconDimen at 1 to singleChoiceItemLayout at 7.
        alertDialogAttrs = new int[]{
                android.R.attr.layout,
                R.attr.buttonIconDimen,
                R.attr.buttonPanelSideLayout,
                R.attr.listItemLayout,
                R.attr.listLayout,
                R.attr.multiChoiceItemLayout,
                R.attr.showTitle,
                R.attr.singleChoiceItemLayout
        };
        // Framework src at 0, its app counterpart srcCompat at 1, then tint at 2 and tintMode at
        // 3.
        imageViewAttrs = new int[]{
                android.R.attr.src,
                R.attr.srcCompat,
                R.attr.tint,
                R.attr.tintMode
        };
        // Four entries: framework thumb at 0, then the three tick-mark app ids at 1 to 3.
        seekBarAttrs = new int[]{
                android.R.attr.thumb,
                R.attr.tickMark,
                R.attr.tickMarkTint,
                R.attr.tickMarkTintMode
        };
        // Seven framework ids only: textAppearance at 0, then the six drawable positions at 1 to 6
        // in the order top, bottom, left, right, start, end.
        textAppearanceAttrs = new int[]{
                android.R.attr.textAppearance,
                android.R.attr.drawableTop,
                android.R.attr.drawableBottom,
                android.R.attr.drawableLeft,
                android.R.attr.drawableRight,
                android.R.attr.drawableStart,
                android.R.attr.drawableEnd
        };
        // Twenty-two entries: framework textAppearance at 0, then 21 app ids in name order, from
        // autoSizeMaxTextSize at 1 to textLocale at 21.
        appCompatTextHelperAttrs = new int[]{
                android.R.attr.textAppearance,
                R.attr.autoSizeMaxTextSize,
                R.attr.autoSizeMinTextSize,
                R.attr.autoSizePresetSizes,
                R.attr.autoSizeStepGranularity,
                R.attr.autoSizeTextType,
                R.attr.drawableBottomCompat,
                R.attr.drawableEndCompat,
                R.attr.drawableLeftCompat,
                R.attr.drawableRightCompat,
                R.attr.drawableStartCompat,
                R.attr.drawableTint,
                R.attr.drawableTintMode,
                R.attr.drawableTopCompat,
                R.attr.emojiCompatEnabled,
                R.attr.firstBaselineToTopHeight,
                R.attr.fontFamily,
                R.attr.fontVariationSettings,
                R.attr.lastBaselineToBottomHeight,
                R.attr.lineHeight,
                R.attr.textAllCaps,
                R.attr.textLocale
        };
        // The largest table, with 127 entries: two framework window ids at 0 and 1, then 125 app
        // ids ordered by name, from actionBarDivider at 2 to windowNoTitle at 126. Example:
        // colorAccent is the 51st entry, so its index is 50.
        appThemeAttrs = new int[]{
                android.R.attr.windowIsFloating,
                android.R.attr.windowAnimationStyle,
                R.attr.actionBarDivider,
                R.attr.actionBarItemBackground,
                R.attr.actionBarPopupTheme,
                R.attr.actionBarSize,
                R.attr.actionBarSplitStyle,
                R.attr.actionBarStyle,
                R.attr.actionBarTabBarStyle,
                R.attr.actionBarTabStyle,
                R.attr.actionBarTabTextStyle,
                R.attr.actionBarTheme,
                R.attr.actionBarWidgetTheme,
                R.attr.actionButtonStyle,
                R.attr.actionDropDownStyle,
                R.attr.actionMenuTextAppearance,
                R.attr.actionMenuTextColor,
                R.attr.actionModeBackground,
                R.attr.actionModeCloseButtonStyle,
                R.attr.actionModeCloseContentDescription,
                R.attr.actionModeCloseDrawable,
                R.attr.actionModeCopyDrawable,
                R.attr.actionModeCutDrawable,
                R.attr.actionModeFindDrawable,
                R.attr.actionModePasteDrawable,
                R.attr.actionModePopupWindowStyle,
                R.attr.actionModeSelectAllDrawable,
                R.attr.actionModeShareDrawable,
                R.attr.actionModeSplitBackground,
                R.attr.actionModeStyle,
                R.attr.actionModeTheme,
                R.attr.actionModeWebSearchDrawable,
                R.attr.actionOverflowButtonStyle,
                R.attr.actionOverflowMenuStyle,
                R.attr.activityChooserViewStyle,
                R.attr.alertDialogButtonGroupStyle,
                R.attr.alertDialogCenterButtons,
                R.attr.alertDialogStyle,
                R.attr.alertDialogTheme,
                R.attr.autoCompleteTextViewStyle,
                R.attr.borderlessButtonStyle,
                R.attr.buttonBarButtonStyle,
                R.attr.buttonBarNegativeButtonStyle,
                R.attr.buttonBarNeutralButtonStyle,
                R.attr.buttonBarPositiveButtonStyle,
                R.attr.buttonBarStyle,
                R.attr.buttonStyle,
                R.attr.buttonStyleSmall,
                R.attr.checkboxStyle,
                R.attr.checkedTextViewStyle,
                R.attr.colorAccent,
                R.attr.colorBackgroundFloating,
                R.attr.colorButtonNormal,
                R.attr.colorControlActivated,
                R.attr.colorControlHighlight,
                R.attr.colorControlNormal,
                R.attr.colorError,
                R.attr.colorPrimary,
                R.attr.colorPrimaryDark,
                R.attr.colorSwitchThumbNormal,
                R.attr.controlBackground,
                R.attr.dialogCornerRadius,
                R.attr.dialogPreferredPadding,
                R.attr.dialogTheme,
                R.attr.dividerHorizontal,
                R.attr.dividerVertical,
                R.attr.dropDownListViewStyle,
                R.attr.dropdownListPreferredItemHeight,
                R.attr.editTextBackground,
                R.attr.editTextColor,
                R.attr.editTextStyle,
                R.attr.homeAsUpIndicator,
                R.attr.imageButtonStyle,
                R.attr.listChoiceBackgroundIndicator,
                R.attr.listChoiceIndicatorMultipleAnimated,
                R.attr.listChoiceIndicatorSingleAnimated,
                R.attr.listDividerAlertDialog,
                R.attr.listMenuViewStyle,
                R.attr.listPopupWindowStyle,
                R.attr.listPreferredItemHeight,
                R.attr.listPreferredItemHeightLarge,
                R.attr.listPreferredItemHeightSmall,
                R.attr.listPreferredItemPaddingEnd,
                R.attr.listPreferredItemPaddingLeft,
                R.attr.listPreferredItemPaddingRight,
                R.attr.listPreferredItemPaddingStart,
                R.attr.panelBackground,
                R.attr.panelMenuListTheme,
                R.attr.panelMenuListWidth,
                R.attr.popupMenuStyle,
                R.attr.popupWindowStyle,
                R.attr.radioButtonStyle,
                R.attr.ratingBarStyle,
                R.attr.ratingBarStyleIndicator,
                R.attr.ratingBarStyleSmall,
                R.attr.searchViewStyle,
                R.attr.seekBarStyle,
                R.attr.selectableItemBackground,
                R.attr.selectableItemBackgroundBorderless,
                R.attr.spinnerDropDownItemStyle,
                R.attr.spinnerStyle,
                R.attr.switchStyle,
                R.attr.textAppearanceLargePopupMenu,
                R.attr.textAppearanceListItem,
                R.attr.textAppearanceListItemSecondary,
                R.attr.textAppearanceListItemSmall,
                R.attr.textAppearancePopupMenuHeader,
                R.attr.textAppearanceSearchResultSubtitle,
                R.attr.textAppearanceSearchResultTitle,
                R.attr.textAppearanceSmallPopupMenu,
                R.attr.textColorAlertDialogListItem,
                R.attr.textColorSearchUrl,
                R.attr.toolbarNavigationButtonStyle,
                R.attr.toolbarStyle,
                R.attr.tooltipForegroundColor,
                R.attr.tooltipFrameBackground,
                R.attr.viewInflaterClass,
                R.attr.windowActionBar,
                R.attr.windowActionBarOverlay,
                R.attr.windowActionModeOverlay,
                R.attr.windowFixedHeightMajor,
                R.attr.windowFixedHeightMinor,
                R.attr.windowFixedWidthMajor,
                R.attr.windowFixedWidthMinor,
                R.attr.windowMinWidthMajor,
                R.attr.windowMinWidthMinor,
                R.attr.windowNoTitle
        };
        // A single app id at index 0.
        allowStackingAttrs = new int[]{
                R.attr.allowStacking
        };
        // Framework checkMark at 0, app checkMarkCompat at 1, then checkMarkTint and
        // checkMarkTintMode at 2 and 3.
        checkedTextViewAttrs = new int[]{
                android.R.attr.checkMark,
                R.attr.checkMarkCompat,
                R.attr.checkMarkTint,
                R.attr.checkMarkTintMode
        };
        // Same shape as checkedTextViewAttrs: framework button at 0, app buttonCompat at 1, then
        // buttonTint and buttonTintMode.
        compoundButtonAttrs = new int[]{
                android.R.attr.button,
                R.attr.buttonCompat,
                R.attr.buttonTint,
                R.attr.buttonTintMode
        };
        // Eight app ids only, in name order, from arrowHeadLength at 0 to thickness at 7.
        drawerArrowAttrs = new int[]{
                R.attr.arrowHeadLength,
                R.attr.arrowShaftLength,
                R.attr.barLength,
                R.attr.color,
                R.attr.drawableSize,
                R.attr.gapBetweenBars,
                R.attr.spinBars,
                R.attr.thickness
        };
        // Five framework ids, gravity through weightSum, at 0 to 4, then four app ids at 5 to 8,
        // with app divider at 5.
        linearLayoutAttrs = new int[]{
                android.R.attr.gravity,
                android.R.attr.orientation,
                android.R.attr.baselineAligned,
                android.R.attr.baselineAlignedChildIndex,
                android.R.attr.weightSum,
                R.attr.divider,
                R.attr.dividerPadding,
                R.attr.measureWithLargestChild,
                R.attr.showDividers
        };
        // Two framework offset ids: horizontal at 0, vertical at 1.
        listPopupWindowAttrs = new int[]{
                android.R.attr.dropDownHorizontalOffset,
                android.R.attr.dropDownVerticalOffset
        };
        // Six framework ids. Five of them recur in menuItemAttrs at different indexes: enabled is
        // 0 here but 1 there.
        menuGroupAttrs = new int[]{
                android.R.attr.enabled,
                android.R.attr.id,
                android.R.attr.visible,
                android.R.attr.menuCategory,
                android.R.attr.orderInCategory,
                android.R.attr.checkableBehavior
        };
        // Twenty-three entries: 13 framework ids from icon to onClick at 0 to 12, then 10 app ids
        // from actionLayout to tooltipText at 13 to 22. App contentDescription sits at 17.
        menuItemAttrs = new int[]{
                android.R.attr.icon,
                android.R.attr.enabled,
                android.R.attr.id,
                android.R.attr.checked,
                android.R.attr.visible,
                android.R.attr.menuCategory,
                android.R.attr.orderInCategory,
                android.R.attr.title,
                android.R.attr.titleCondensed,
                android.R.attr.alphabeticShortcut,
                android.R.attr.numericShortcut,
                android.R.attr.checkable,
                android.R.attr.onClick,
                R.attr.actionLayout,
                R.attr.actionProviderClass,
                R.attr.actionViewClass,
                R.attr.alphabeticModifiers,
                R.attr.contentDescription,
                R.attr.iconTint,
                R.attr.iconTintMode,
                R.attr.numericModifiers,
                R.attr.showAsAction,
                R.attr.tooltipText
        };
        // Nine entries: seven framework ids at 0 to 6, then app preserveIconSpacing at 7 and
        // subMenuArrow at 8.
        navigationViewAttrs = new int[]{
                android.R.attr.windowAnimationStyle,
                android.R.attr.itemTextAppearance,
                android.R.attr.horizontalDivider,
                android.R.attr.verticalDivider,
                android.R.attr.headerBackground,
                android.R.attr.itemBackground,
                android.R.attr.itemIconDisabledAlpha,
                R.attr.preserveIconSpacing,
                R.attr.subMenuArrow
        };
        // Framework popupBackground and popupAnimationStyle at 0 and 1, app overlapAnchor at 2.
        popupWindowAttrs = new int[]{
                android.R.attr.popupBackground,
                android.R.attr.popupAnimationStyle,
                R.attr.overlapAnchor
        };
        // Two app padding ids: paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
        buttonBarLayoutAttrs = new int[]{
                R.attr.paddingBottomNoButtons,
                R.attr.paddingTopNoTitle
        };
        // Twenty-nine entries: seven framework ids, textAppearance through imeOptions, at 0 to 6,
        // then 22 app ids in name order. App layout falls at index 19.
        searchViewAttrs = new int[]{
                android.R.attr.textAppearance,
                android.R.attr.focusable,
                android.R.attr.maxWidth,
                android.R.attr.text,
                android.R.attr.hint,
                android.R.attr.inputType,
                android.R.attr.imeOptions,
                R.attr.animateMenuItems,
                R.attr.animateNavigationIcon,
                R.attr.autoShowKeyboard,
                R.attr.backHandlingEnabled,
                R.attr.backgroundTint,
                R.attr.closeIcon,
                R.attr.commitIcon,
                R.attr.defaultQueryHint,
                R.attr.goIcon,
                R.attr.headerLayout,
                R.attr.hideNavigationIcon,
                R.attr.iconifiedByDefault,
                R.attr.layout,
                R.attr.queryBackground,
                R.attr.queryHint,
                R.attr.searchHintIcon,
                R.attr.searchIcon,
                R.attr.searchPrefixText,
                R.attr.submitBackground,
                R.attr.suggestionRowLayout,
                R.attr.useDrawerArrowDrawable,
                R.attr.voiceIcon
        };
        // Four framework ids at 0 to 3 and app popupTheme at 4. Framework popupBackground is at 1
        // here but at 0 in popupWindowAttrs.
        spinnerAttrs = new int[]{
                android.R.attr.entries,
                android.R.attr.popupBackground,
                android.R.attr.prompt,
                android.R.attr.dropDownWidth,
                R.attr.popupTheme
        };
        // Fourteen entries: framework textOn, textOff and thumb at 0 to 2, then eleven app ids
        // from showText at 3 to trackTintMode at 13.
        switchCompatAttrs = new int[]{
                android.R.attr.textOn,
                android.R.attr.textOff,
                android.R.attr.thumb,
                R.attr.showText,
                R.attr.splitTrack,
                R.attr.switchMinWidth,
                R.attr.switchPadding,
                R.attr.switchTextAppearance,
                R.attr.thumbTextPadding,
                R.attr.thumbTint,
                R.attr.thumbTintMode,
                R.attr.track,
                R.attr.trackTint,
                R.attr.trackTintMode
        };
        // Sixteen entries: twelve framework text ids at 0 to 11, then four app ids. fontFamily
        // appears twice, framework at 10 and app at 12, as separate slots.
        textViewAttrs = new int[]{
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.textColorLink,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius,
                android.R.attr.fontFamily,
                android.R.attr.textFontWeight,
                R.attr.fontFamily,
                R.attr.fontVariationSettings,
                R.attr.textAllCaps,
                R.attr.textLocale
        };
        // Thirty entries: framework gravity and minHeight at 0 and 1, then 28 app ids. The six
        // contentInset ids sit at 5 to 10 here; actionBarAttrs holds the same ids at 3 to 8.
        toolbarAttrs = new int[]{
                android.R.attr.gravity,
                android.R.attr.minHeight,
                R.attr.buttonGravity,
                R.attr.collapseContentDescription,
                R.attr.collapseIcon,
                R.attr.contentInsetEnd,
                R.attr.contentInsetEndWithActions,
                R.attr.contentInsetLeft,
                R.attr.contentInsetRight,
                R.attr.contentInsetStart,
                R.attr.contentInsetStartWithNavigation,
                R.attr.logo,
                R.attr.logoDescription,
                R.attr.maxButtonHeight,
                R.attr.menu,
                R.attr.navigationContentDescription,
                R.attr.navigationIcon,
                R.attr.popupTheme,
                R.attr.subtitle,
                R.attr.subtitleTextAppearance,
                R.attr.subtitleTextColor,
                R.attr.title,
                R.attr.titleMargin,
                R.attr.titleMarginBottom,
                R.attr.titleMarginEnd,
                R.attr.titleMarginStart,
                R.attr.titleMarginTop,
                R.attr.titleMargins,
                R.attr.titleTextAppearance,
                R.attr.titleTextColor
        };
        // Five entries. theme occurs twice, framework at 0 and app at 4, as two separate ids.
        themeAttrs = new int[]{
                android.R.attr.theme,
                android.R.attr.focusable,
                R.attr.paddingEnd,
                R.attr.paddingStart,
                R.attr.theme
        };
        // Framework background at 0, app backgroundTint and backgroundTintMode at 1 and 2.
        viewBackgroundAttrs = new int[]{
                android.R.attr.background,
                R.attr.backgroundTint,
                R.attr.backgroundTintMode
        };
        // Three framework ids: id at 0, layout at 1, inflatedId at 2.
        viewStubAttrs = new int[]{
                android.R.attr.id,
                android.R.attr.layout,
                android.R.attr.inflatedId
        };
        // Created once and returned by getWebViewFeatures on every call.
        emptyStringArray = new String[0];
        // Six entries: framework summaryOn, summaryOff and disableDependentsState at 0 to 2, then
        // the app ids of the same names at 3 to 5 in name order. The two halves do not line up:
        // framework summaryOn is at 0, app summaryOn at 5.
        dependencyPreferenceAttrs = new int[]{
                android.R.attr.summaryOn,
                android.R.attr.summaryOff,
                android.R.attr.disableDependentsState,
                R.attr.disableDependentsState,
                R.attr.summaryOff,
                R.attr.summaryOn
        };
        // Twelve entries: six framework dialog ids at 0 to 5 and the six app ids of the same names
        // at 6 to 11 in name order. Framework dialogTitle is at 0, app dialogTitle at 9.
        dialogPreferenceAttrs = new int[]{
                android.R.attr.dialogTitle,
                android.R.attr.dialogMessage,
                android.R.attr.dialogIcon,
                android.R.attr.positiveButtonText,
                android.R.attr.negativeButtonText,
                android.R.attr.dialogLayout,
                R.attr.dialogIcon,
                R.attr.dialogLayout,
                R.attr.dialogMessage,
                R.attr.dialogTitle,
                R.attr.negativeButtonText,
                R.attr.positiveButtonText
        };
        // A single app id. listPreferenceAttrs holds the same id at index 4.
        preferenceSummaryAttrs = new int[]{
                R.attr.useSimpleSummaryProvider
        };
        // Framework entries and entryValues at 0 and 1, their app counterparts at 2 and 3, and
        // useSimpleSummaryProvider at 4.
        listPreferenceAttrs = new int[]{
                android.R.attr.entries,
                android.R.attr.entryValues,
                R.attr.entries,
                R.attr.entryValues,
                R.attr.useSimpleSummaryProvider
        };
        // The first four entries of listPreferenceAttrs in the same order, without
        // useSimpleSummaryProvider, held in a separate array.
        multiSelectListPreferenceAttrs = new int[]{
                android.R.attr.entries,
                android.R.attr.entryValues,
                R.attr.entries,
                R.attr.entryValues
        };
        // Thirty-six entries: 16 framework ids at 0 to 15 and 20 app ids at 16 to 35 in name
        // order. All 16 framework names reappear among the app ids; for example, framework key is
        // at 6 and app key at 26.
        preferenceAttrs = new int[]{
                android.R.attr.icon,
                android.R.attr.persistent,
                android.R.attr.enabled,
                android.R.attr.layout,
                android.R.attr.title,
                android.R.attr.selectable,
                android.R.attr.key,
                android.R.attr.summary,
                android.R.attr.order,
                android.R.attr.widgetLayout,
                android.R.attr.dependency,
                android.R.attr.defaultValue,
                android.R.attr.shouldDisableView,
                android.R.attr.fragment,
                android.R.attr.singleLineTitle,
                android.R.attr.iconSpaceReserved,
                R.attr.allowDividerAbove,
                R.attr.allowDividerBelow,
                R.attr.defaultValue,
                R.attr.dependency,
                R.attr.enableCopying,
                R.attr.enabled,
                R.attr.fragment,
                R.attr.icon,
                R.attr.iconSpaceReserved,
                R.attr.isPreferenceVisible,
                R.attr.key,
                R.attr.layout,
                R.attr.order,
                R.attr.persistent,
                R.attr.selectable,
                R.attr.shouldDisableView,
                R.attr.singleLineTitle,
                R.attr.summary,
                R.attr.title,
                R.attr.widgetLayout
        };
        // Framework orderingFromXml at 0, app initialExpandedChildrenCount at 1 and app
        // orderingFromXml at 2.
        preferenceGroupAttrs = new int[]{
                android.R.attr.orderingFromXml,
                R.attr.initialExpandedChildrenCount,
                R.attr.orderingFromXml
        };
        // Framework maxWidth and maxHeight at 0 and 1, then the app ids in reverse order:
        // maxHeight at 2 and maxWidth at 3.
        sizeAttrs = new int[]{
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                R.attr.maxHeight,
                R.attr.maxWidth
        };
        // Framework layout and max at 0 and 1, then five app ids in name order, from adjustable at
        // 2 to updatesContinuously at 6.
        seekBarPreferenceAttrs = new int[]{
                android.R.attr.layout,
                android.R.attr.max,
                R.attr.adjustable,
                R.attr.min,
                R.attr.seekBarIncrement,
                R.attr.showSeekBarValue,
                R.attr.updatesContinuously
        };
        // Ten entries: five framework ids, then the five app ids of the same names at 5 to 9 in
        // name order. Framework switchTextOn is at 3, app switchTextOn at 9.
        switchPreferenceAttrs = new int[]{
                android.R.attr.summaryOn,
                android.R.attr.summaryOff,
                android.R.attr.disableDependentsState,
                android.R.attr.switchTextOn,
                android.R.attr.switchTextOff,
                R.attr.disableDependentsState,
                R.attr.summaryOff,
                R.attr.summaryOn,
                R.attr.switchTextOff,
                R.attr.switchTextOn
        };
        // Holds the same ten ids in the same order as switchPreferenceAttrs, but as its own array,
        // so a write to one does not show in the other.
        switchPreferenceCompatAttrs = new int[]{
                android.R.attr.summaryOn,
                android.R.attr.summaryOff,
                android.R.attr.disableDependentsState,
                android.R.attr.switchTextOn,
                android.R.attr.switchTextOff,
                R.attr.disableDependentsState,
                R.attr.summaryOff,
                R.attr.summaryOn,
                R.attr.switchTextOff,
                R.attr.switchTextOn
        };
        // Constructed once, after every attribute array above it, so whatever the ConditionState
        // constructor does runs during class initialization.
        conditionFalse = new ConditionState("CONDITION_FALSE", 1);
        // The outer table has nine slots, one per topic. Each slot starts null and is filled below
        // by index, 0 through 8, before the table is published through topicArticles, so once
        // initialization ends every row is non-null.
        String[][] strArr = new String[9][];
        // A local variable reused for all nine topics. Each row it holds has the title at 0 and
        // the HTML article at 1.
        String[] strArr2 = new String[2];
        // Titles are plain text; only index 1 of a row carries markup.
        strArr2[0] = "Abortion";
        // The article is one long string joined from literals. Each paragraph is a p element with
        // a bold question or claim, the reference in italics, then the quoted verse in bold. The
        // \n\n pieces between paragraphs are only whitespace to an HTML renderer; the p tags make
        // the breaks.
        strArr2[1] = "<p><b>" + "What does God say about the life and personhood of a fetus?" + "</b> People have worth and identity before they are born. " +
                "It's in the Bible, <i>Jeremiah 1:5</i>, NIV. <b>"
                + "\"Before I formed you in the womb I knew you, " +
                "before you were born I set you apart; I appointed you as a prophet to the nations.\"" + "</b></p>\n\n"
                + "    <p><b>God is at work in a person's life while he or she is in the womb." + "</b> It's in the Bible, <i>" +
                "Psalm 139:13-14</i>, NIV. <b>"
                + "\"For you created my inmost being; you knit me together in my mother's womb. I praise You because I am fearfully and wonderfully made; " +
                "your works are wonderful, I know that full well.\""
                + "</b></p>\n\n" + "    <p><b>God's commandment forbids the taking " +
                "of life." + "</b> It's in the Bible, <i>Exodus 20:13</i>, " +
                "NIV. <b>\"You shall not murder.\"" + "</b></p>\n\n" +
                "    <p><b>What about in the case of incest or rape?" +
                "</b> It's in the Bible, <i>Deuteronomy 24:16</i>, NKJV. <b>" +
                "\u201cFathers shall not be put to death for their children, nor shall children be put to death for their fathers; " +
                "a person shall be put to death for his own sin.\"" + "</b></p>\n\n" + "    <p><b>How can I avoid " +
                "making the wrong choice?" + "</b> God is always willing to help. " +
                "It's in the Bible, <i>James 1:5</i>, NKJV. <b>"
                + "\"If any of you lacks wisdom, let him ask of God, who gives to all liberally and without reproach, and it will be given to him.\"" + "</b></p>\n\n" + "    <p><b>Trust God, rather than rely on your own thinking." + "</b> It's in the Bible, " +
                "<i>Proverbs 3:5-6</i>, NKJV. <b>"
                + "\"Trust in the Lord with all your heart and lean not on your own understanding, " +
                "in all your ways acknowledge Him and He shall direct your paths.\"" +
                "</b></p>\n\n" + "    <p><b>" +
                "What if I don't know if I have the strength to make the right choice?" + "</b> It's in the Bible, <i>Philippians 4:13</i>, NKJV. <b>" +
                "\"I can do all things through Christ who strengthens me.\"" + "</b></p>\n" +
                "\n" + "    <p><b>What if I have made a mistake?" + "</b> God will not let you be tried more than what you can handle. It's in the Bible, " +
                "<i>1 Corinthians 10:13</i>, NKJV. <b>"
                + "\"No temptation has overtaken you except such as is common to man; but God is faithful, who will not allow you to be tempted beyond what you are able, " +
                "but with the temptation will also make the way of escape, that you may be able to bear it.\"" + "</b>" +
                "</p>\n\n" + "    <p><b>God can save above and beyond if we " +
                "come to Him." + "</b> It's in the Bible, <i>Hebrews 7:25" +
                "</i>, NKJV. <b>"
                + "\"Therefore He is also able to save to the uttermost those who come to God through Him, since He always lives to make intercession for them.\"" + "</b></p>\n\n" + "    <p><b>I am facing a lot of " +
                "guilt and am hurting, is God far from me for what I did?" +
                "</b> It's in the Bible, <i>Psalms 34:18</i>, NKJV. <b>" + "\"The Lord " +
                "is near to those who have a broken heart, " +
                "and saves such as have a contrite spirit.\"" +
                "</b></p>\n\n" + "    <p><b>Will God forgive me for " +
                "my mistake?" + "</b> God offers forgiveness, not condemnation if we just come to Him. " +
                "It's in the Bible, <i>Isaiah 1:18</i>, NKJV." +
                " <b>" + "\"Come now, and let us reason together,\u201d says the LORD, " +
                "\u201cThough your sins are like scarlet, they shall be as white as snow; " +
                "though they are red like crimson, they shall be as wool.\"</b></p>\n";
        // Stores a reference to this row at index 0, not a copy, so the next line must create a
        // new array rather than refill this one.
        strArr[0] = strArr2;
        // A fresh two-element array per topic keeps the rows independent. Refilling the old array
        // instead would rewrite row 0 too, and in the end every row would show the last topic,
        // Habits.
        strArr2 = new String[2];
        // Rows follow the order of these assignments, not alphabetical order: Abortion, Alcohol,
        // Appearance, Anger, Bad Language, Adultery & the Bible, Demons, Dating and Sex, Habits.
        // So index 3 is Anger.
        strArr2[0] = "Alcohol";
        // Same layout as row 0: each paragraph has a bold lead-in, an italic reference and a bold
        // quotation, with \n\n between paragraphs.
        strArr2[1] = "<p><b>What do the Scriptures say " +
                "about alcohol, wine and liquor?" + "</b> It's in the Bible, " +
                "<i>Proverbs 20:1</i>, RSV. <b>"
                + "\"Wine is a mocker, strong drink a brawler; and whoever is led astray by it is not wise.\"" + "</b></p>\n" + "\n" +
                "<p><b>Why are kings and rulers advised to not drink alcoholic drinks?" + "</b> It's in the Bible, <i>Proverbs 31:4-5</i>, " +
                "NIV. <b>"
                + "\"It is not for kings to drink wine, not for rulers to crave beer, lest they drink and forget what the law decrees, and deprive all the oppressed of their rights.\"" +
                "</b></p>\n" + "\n" + "<p><b>With what sins is drunkenness classed?" +
                "</b> It's in the Bible, <i>Galatians 5:19-21</i>, " +
                "NKJV. <b>"
                + "\"Now the works of the flesh are evident, which are: adultery, fornication, uncleanness, lewdness, idolatry, sorcery, hatred, contentions, jealousies, " +
                "outbursts of wrath, selfish ambitions, dissensions, heresies, envy, murders, drunkenness, revelries, and the like; of which I tell you beforehand, " +
                "just as I also told you in time past, that those who practice such things will not inherit the kingdom of God.\"" + "</b></p>\n" + "\n" +
                "<p><b>What is one of the results of over-indulgence in food and drink?" + "</b> It's in the Bible, <i>Proverbs 23:20-21</i>, NIV." +
                " <b>\"Do not join those who drink too much wine or gorge themselves on meat, for drunkards and gluttons become poor, and drowsiness clothes them in rags.\"</b></p>\n" +
                "\n<p><b>How do alcoholic drinks affect those who use them?</b> It's in the Bible, <i>Proverbs 23:29-35" +
                "</i>, TLB. <b>" + "\"Whose heart is filled with anguish and sorrow? " +
                "Who is always fighting and quarreling? Who is the man with bloodshot eyes and many wounds? " +
                "It is the one who spends long hours in the taverns, trying out new mixtures. " +
                "Don't let the sparkle and the smooth taste of strong wine deceive you. " +
                "For in the end it bites like a poisonous serpent; it stings like an adder. " +
                "You will see hallucinations and have delirium tremors, and you will say foolish, silly things that would embarrass you to no end when sober. " +
                "You will stagger like a sailor tossed at sea, clinging to a swaying mast. And afterwards you will say, 'I didn't even know it when they beat me up.'\"</b></p>\n" +
                "\n<p><b>Pure grape juice - not fermented wine - is a blessing to man.</b> It's in the Bible, " +
                "<i>Isaiah 65:8</i>, NKJV. <b>" + "\"As the new wine is found in the cluster\u2026one says, 'Do not destroy it, for a blessing is in it'\"</b></p>\n" +
                "\n<p><b>Our actions, no matter what they are, should be to bring glory to God.</b> " +
                "It's in the Bible, <i>1 Corinthians 10:30-32</i>. <b>\"Therefore, whether you eat or drink, or whatever you do, do all to the glory of God.\"" +
                "</b></p>\n" + "\n" + "<p><b>Can I not just drink what I want?</b> It's in the Bible, <i>1 Corinthians 6:19" +
                "</i>, NKJV. <b>" + "\"Or do you not know that your body is the temple " +
                "of the Holy Spirit who is in you, whom you have from God, and you are not your own.\"" +
                "</b></p>\n" + "\n<p><b>The Bible offers a powerful alternative to drinking.</b> It's " +
                "in the Bible, <i>Ephesians 5:18</i>, TEV. <b>"
                + "\"Do not get drunk with wine, which will only ruin you; instead be filled with the Spirit.\"</b></p>";
        // Row 1 stored. The same steps repeat for rows 2 to 8: allocate a new array, set the
        // title, set the body, store the row.
        strArr[1] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Appearance";
        // Same paragraph pattern as the rows above, except one paragraph continues with plain
        // commentary after the bold quotation and before its closing p tag.
        strArr2[1] = "<p><b>Don't judge others by " +
                "appearance.</b> Remember that God looks beyond what we " +
                "look like on the outside. It's in the Bible, " +
                "<i>I Samuel 16:7</i>, NIV." +
                " <b>\"The Lord said to Samuel, 'Do not consider his " +
                "appearance or his height, for I have rejected him. The Lord does not look at the things man looks at. " +
                "Man looks at the outward appearance, but the Lord looks at the " +
                "heart.'</b></p>\n\n<p><b>Appearances can be deceiving; " +
                "true character is shown by one's life and actions." +
                "</b> It's in the Bible, <i>Matthew 7:16-17" +
                "</i>, NKJV. <b>" + "\u201cBeware of false prophets, who come to you " +
                "in sheep\u2019s clothing, but inwardly they are ravenous wolves. You will know them by their fruits. " +
                "Do men gather grapes from thornbushes or figs from thistles? Even so, every good tree bears good fruit, " +
                "but a bad tree bears bad fruit. A good tree cannot bear bad fruit, nor can a bad tree bear good fruit. " +
                "Every tree that does not bear good fruit is cut down and thrown into the fire. " +
                "Therefore by their fruits you will know them.\"</b></p>\n\n<p><b>The outward " +
                "appearance of righteousness is worthless if " +
                "it does not reflect accurately the inner character." + "</b> It's in the Bible, " +
                "<i>Matthew 23:27-28</i>, NKJV. <b>" + "\u201cWoe to you, scribes and Pharisees, hypocrites! " +
                "For you are like whitewashed tombs which indeed appear beautiful outwardly, " +
                "but inside are full of dead men\u2019s bones and all uncleanness. " +
                "Even so you also outwardly appear righteous to men, but inside you are full of hypocrisy and lawlessness.\"" +
                "</b></p>\n\n<p><b>Don't be like the world; the world focuses on what is attractive " +
                "for the eyes and drawing attention to yourself.</b> It's in the Bible, <i>1 John 2:15-16" +
                "</i>, NKJV. <b>" + "\"Do not love the world or the things in the world. " +
                "If anyone loves the world, the love of the Father is not in him. " +
                "For all that is in the world\u2014the lust of the flesh, the lust of the eyes, " +
                "and the pride of life\u2014is not of the Father but is of the world.\"</b></p>\n" +
                "\n<p><b>Our Christian influence and witness is affected by our appearance.</b> It's " +
                "in the Bible, <i>1 Timothy 2:9-10</i>, NEB. <b>"
                + "\"Woman again must dress in becoming manner, modestly and soberly, not with elaborate " +
                "hairstyles, not decked out with gold or pearls, or expensive clothes, " +
                "but with good deeds, as befits women who claim to be religious.\"" +
                "</b></p>\n\n<p><b>We should avoid anything that causes confusion over " +
                "what we stand for.</b> It's in the Bible, <i>1 Thessalonians 5:22</i>, KJV. <b>" +
                "\"Abstain from all appearance of evil.\"" + "</b></p>\n\n<p><b>When Christ came, " +
                "His physical appearance was not attractive.</b> It\u2019s in the Bible, <i>Isaiah 53:2" +
                "</i>, NIV. <b>" + "\u201cHe grew up before him like a tender shoot, " +
                "and like a root out of dry ground. He had no beauty or majesty to attract us to him, " +
                "nothing in his appearance that we should desire him.\u201d</b> But although Jesus was " +
                "not particularly attractive physically, His spiritual qualities\u2014kindness, compassion, " +
                "thoughtfulness, tenderness, and undying love\u2014were obvious to everyone He met and " +
                "drew them to Him. He is our example.</p>\n\n<p><b>Being a follower of Christ will " +
                "make you different from those around you.</b> It's in the Bible, <i>Matthew 5:13-14" +
                "</i>, NKJV. <b>" + "\u201cYou are the salt of the earth; but if the salt loses its flavor, " +
                "how shall it be seasoned? It is then good for nothing but to be thrown out and " +
                "trampled underfoot by men. You are the light of the world. A city that is set on a hill cannot be hidden.\"</b></p>\n" +
                "\n<p><b>We need to accessorize our inner character, not our outer attire.</b> It's in the Bible, <i>1 Peter 3:3-4" +
                "</i>, NKJV. <b>" + "\"Do not let your adornment be merely outward\u2014arranging the hair, " +
                "wearing gold, or putting on fine apparel\u2014rather let it be the hidden person of the heart, " +
                "with the incorruptible beauty of a gentle and quiet spirit, " +
                "which is very precious in the sight of God.\"" +
                "</b></p>\n\n<p><b>The spiritual implications of our appearance include more than " +
                "just the way we look and dress\u2014the outward adornment through clothes and jewelry.</b> " +
                "Appearance includes lifestyle and the expensive homes and cars and gadgets we accumulate " +
                "to impress others. These things lead to covetousness and greed. It's in the Bible, <i>Luke 12:15" +
                "</i>, NKJV. <b>\u201cAnd He said to them, 'Take heed and beware of covetousness, " +
                "for one\u2019s life does not consist in the abundance of the things he possesses.'</b></p>";
        // Row 2 stored; once the table is published, its title is at topicArticles[2][0].
        strArr[2] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Anger";
        // Uses a different layout: a bold heading outside any p, then italic section headings and
        // prose paragraphs that quote verses inline rather than as bold blocks.
        strArr2[1] = "<b>The Power of Love and Forgiveness: A Biblical Perspective on Anger</b>\n\n" +
                "<p>When we think of anger, we often associate it with a strong negative emotion that can consume us. " +
                "However, God's Word offers a beautiful perspective on anger, one that invites us to experience freedom, love, and forgiveness. " +
                "In this article, we'll explore some inspiring biblical teachings on anger and how we can apply them in our everyday lives.</p>\n\n" +
                "<i>A Gentle Remedy for Quick Temper</i>\n\n" +
                "<p>According to <i>Ecclesiastes 7:9</i>, TLB, \"Don't be quick-tempered\u2014that is being a fool.\" " +
                "We're called to cultivate self-control and patience, rather than allowing anger to control us. " +
                "As <i>Proverbs 19:11</i>, TLB, so beautifully puts it, \"A wise man restrains his anger and overlooks insults. This is to his credit.\" " +
                "By choosing to respond wisely, we demonstrate our commitment to living with integrity and compassion.</p>\n\n" +
                "<br>\n\n" +
                "<i>Release Anger Quickly</i>\n\n" +
                "<p>Ephesians 4:26-27, TLB, reminds us that \"if you are angry, don't sin by nursing your grudge. " +
                "Don't let the sun go down with you still angry\u2014get over it quickly; for when you are angry you give a mighty foothold to the devil.\" " +
                "This verse encourages us to let go of anger and choose instead to forgive and release. " +
                "By doing so, we create space for love and freedom to flourish in our hearts.</p>\n\n" +
                "<p><i>Jesus' Compassionate Warning</i>\n\n" +
                "<p>In <i>Matthew 5:22</i>, NKJV, Jesus warns, \"Whoever is angry with his brother without a cause shall be in danger of the judgment. " +
                "And whoever says to his brother, \u2018Raca!\u2019 shall be in danger of the council. " +
                "But whoever says, \u2018You fool!\u2019 shall be in danger of hell fire.\" " +
                "Jesus shows us that even the smallest spark of anger can lead to great danger. " +
                "May we respond to conflicts with kindness, compassion, and empathy.</p>\n\n" +
                "<p><i>God's Patience and Mercy</i>\n\n" +
                "<p><i>Psalms 103:8</i>, NKJV, describes God as \"merciful and gracious, slow to anger, and abounding in mercy.\" " +
                "This verse gives us a glimpse into God's character, revealing a God who is slow to anger and quick to show mercy. " +
                "May we draw inspiration from God's compassion and extend it to those around us.</p>\n\n" +
                "<i>Love's Gentle Power</i>\n\n" +
                "<p><i>1 Corinthians 13:5</i>, NIV, tells us that \"love does not dishonor others, it is not self-seeking, it is not easily angered, it keeps no record of wrongs.\" " +
                "This verse reminds us that love is not a fleeting emotion, but a powerful force that can transform our lives and relationships.</p>\n\n" +
                "<br>\n\n" +
                "<i>Forgiveness: The Key to Freedom</i>\n\n" +
                "<p>I Peter 3:9, TLB, advises, \"Don't repay evil for evil. Don't snap back at those who say unkind things about you. " +
                "Instead, pray for God's help for them, for we are to be kind to others, and God will bless us for it.\" " +
                "This verse encourages us to choose forgiveness, even in the face of wrongdoing. " +
                "By doing so, we break free from the chains of anger and experience the joy of freedom.</p>\n\n" +
                "<i>A Soft Answer: Turning Away Wrath</i>\n\n" +
                "<p><i>Proverbs 15:1</i>, NKJV, reminds us that \"a soft answer turns away wrath, but a harsh word stirs up anger.\" " +
                "This verse teaches us the power of kindness and compassion in de-escalating conflicts and creating space for love to flourish.</p>\n\n" +
                "<i>Forgiveness: A Gift from God</i>\n\n" +
                "<p>Ephesians 4:30-32, NKJV, reminds us that \"God forgave us\" and encourages us to \"let all bitterness, wrath, anger, clamor, and evil speaking be put away from you, with all malice. " +
                "And be kind to one another, tenderhearted, forgiving one another, even as God in Christ forgave you.\" " +
                "May we receive the gift of forgiveness from God and extend it to others, creating a ripple effect of love and compassion in the world around us.</p>";
        // Row 3 stored.
        strArr[3] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Bad Language";
        // Follows the Anger layout of bold or italic headings between prose paragraphs. Its last
        // paragraph repeats the Ephesians 5:4 quotation already used earlier in the same article.
        strArr2[1] = "<b>What Should Our Speech Be Like?</b>\n\n" +
                "<p>As Christians, we are called to reflect God's character in all areas of our lives, including our speech. " +
                "What we say and how we say it can either build up others or tear them down. " +
                "It's essential to consider the impact of our words on ourselves and those around us.</p>\n\n" +
                "<i>A Conversation Full of Grace</i>\n\n" +
                "<p>Colossians 4:6, NIV, encourages us to let our conversation be \"always full of grace, so that you may know how to answer everyone.\" " +
                "In what ways can we infuse our conversations with kindness, compassion, and understanding?</p>\n\n" +
                "<b>Rid Yourselves of Foul Language</b>\n\n" +
                "<p>Colossians 3:8, NIV, warns us to rid ourselves of \"anger, rage, malice, slander, and filthy language from your lips.\" " +
                "This includes not just using hurtful words, but also indulging in gossip, slander, and other types of negativity.</p>\n\n" +
                "<br>\n\n" +
                "<i>Avoid Dirty Stories, Foul Talk, and Coarse Jokes</i>\n\n" +
                "<p>Dirty stories, foul talk, and coarse jokes have no place in our conversations. " +
                "Instead, let's remind each other of God's goodness and be thankful for the blessings in our lives. " +
                "As Ephesians 5:4, TLB, reminds us, \"Dirty stories, foul talk and coarse jokes\u2014these are not for you. " +
                "Instead, remind each of God's goodness and be thankful!\"</p>\n\n" +
                "<i>No Misuse of God's Name</i>\n\n" +
                "<p>The Ten Commandments emphasize the importance of using God's name with reverence. " +
                "Exodus 20:7, TLB, warns us not to use God's name \"irreverently, nor use it to swear to a falsehood. " +
                "You will not escape punishment if you do.\" Let's honor God's name and use it wisely.</p>\n\n" +
                "<p><i>The Power of Our Words</i>\n\n" +
                "<p>Our words have the power to either build up or tear down. " +
                "Proverbs 13:3, NIV, reminds us that \"he who guards his lips guards his life, but he who speaks rashly will come to ruin.\" " +
                "What we say can either bring us life or lead us to destruction. Let's choose our words wisely.</p>\n\n" +
                "<i>What We Believe Reveals What We Say</i>\n\n" +
                "<p>Our words reflect what's in our heart. " +
                "Matthew 12:34, 35, NIV, reminds us that \"how can you who are evil say anything good? " +
                "For out of the overflow of the heart the mouth speaks. " +
                "The good man brings good things out of the good stored up in him, and the evil man brings evil things out of the evil stored up in him.\" " +
                "What do our words reveal about our character?</p>\n\n" +
                "<p><i>Consequences of Our Words</i>\n\n" +
                "<p>God will hold us accountable for the words we speak. " +
                "Matthew 12:36, 37, NIV, warns that \"men will have to give account on the day of judgment for every careless word they have spoken. " +
                "For by your words you will be acquitted, and by your words you will be condemned.\" " +
                "Let's use our words to build up, not tear down.</p>\n\n" +
                "<i>Set an Example with Your Speech</i>\n\n" +
                "<p>1 Timothy 4:12, NIV, reminds us to \"set an example for the believers in speech, in life, in love, in faith and in purity.\" " +
                "Let's use our words to inspire and encourage others, rather than bringing them down.</p>\n\n" +
                "<b>A Conversation of God's Goodness</b>\n\n" +
                "<p>What should characterize our way of speaking? It's in the Bible, Ephesians 5:4, TLB. " +
                "\"Dirty stories, foul talk and coarse jokes\u2014these are not for you. Instead remind each other of God's goodness and be thankful!\"";
        // Row 4 stored.
        strArr[4] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Adultery & the Bible";
        // Bold section headings are each followed by p paragraphs and a br spacer. Most verse
        // quotations are set in curly quotes written as Unicode escapes, which become ordinary
        // characters in the string.
        strArr2[1] = "<b>What Does the Bible Say About Adultery?</b>\n\n" +
                "<p>Adultery is a serious topic addressed throughout Scripture. " +
                "Understanding its implications is vital for honoring God, ourselves, and our relationships. " +
                "Here are some key biblical insights regarding adultery.</p>\n\n" +
                "<br>\n\n" +
                "<b>Why is Adultery a Sin?</b>\n\n" +
                "<p>God\u2019s commandments explicitly forbid adultery. It\u2019s in the Bible, <i>Exodus 20:14</i>, NIV: \u201cYou shall not commit adultery.\u201d " +
                "This commandment underscores the sacredness of marriage, which God established from the very beginning.</p>\n\n" +
                "<p>In <i>Matthew 19:4-6</i>, NKJV, Jesus affirmatively states, \u201cAnd He answered and said to them, " +
                "\u2018Have you not read that He who made them at the beginning made them male and female, and said, " +
                "\u201cFor this reason a man shall leave his father and mother and be joined to his wife, and the two shall become one flesh\u201d? " +
                "So then, they are no longer two but one flesh. Therefore what God has joined together, let not man separate.\u2019\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Divorce and Remarriage</b>\n\n" +
                "<p>While divorce may be legal in human terms, it remains adultery in God\u2019s eyes. " +
                "As stated in <i>Matthew 19:9</i>, NKJV: \u201cAnd I say to you, whoever divorces his wife, except for sexual immorality, and marries another, commits adultery; " +
                "and whoever marries her who is divorced commits adultery.\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>What is Adultery According to the Bible?</b>\n\n" +
                "<p>Adultery goes beyond physical acts; it can also occur in the mind. " +
                "According to <i>Matthew 5:27-28</i>, NIV: \u201cYou have heard that it was said, \u2018Do not commit adultery.\u2019 " +
                "But I tell you that anyone who looks at a woman lustfully has already committed adultery with her in his heart.\u201d " +
                "The <i>Ten Commandments</i> further forbid lust, declaring, \u201cYou shall not covet your neighbor\u2019s wife\u201d (<i>Exodus 20:17</i>, NKJV).</p>\n\n" +
                "<p>Adultery often begins in the heart before manifesting in physical actions. " +
                "<i>Matthew 15:19</i>, NKJV, states: \u201cFor out of the heart proceed evil thoughts, murders, adulteries, fornications, thefts, false witness, blasphemies.\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>The Sacredness of Marriage</b>\n\n" +
                "<p>Marriage is regarded as sacred in the eyes of God. " +
                "<i>Hebrews 13:4</i>, ESV, tells us: \u201cLet marriage be held in honor among all, and let the marriage bed be undefiled, " +
                "for God will judge the sexually immoral and adulterous.\u201d</p>\n\n" +
                "<p>The consequences of adultery can leave deep emotional wounds. " +
                "<i>Proverbs 6:28-29</i>, NKJV emphasizes: \"Can one walk on hot coals, and his feet not be seared? " +
                "So is he who goes in to his neighbor\u2019s wife; whoever touches her shall not be innocent.\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Warnings Against Adultery</b>\n\n" +
                "<p>The Bible provides strong warnings regarding adultery. " +
                "<i>Proverbs 6:32-33</i>, NKJV warns: \"Whoever commits adultery with a woman lacks understanding; he who does so destroys his own soul. " +
                "Wounds and dishonor he will get, and his reproach will not be wiped away.\"</p>\n\n" +
                "<p>To avoid adultery, don't covet what you don't have. " +
                "God is faithful to meet your needs, as expressed in <i>Hebrews 13:5</i>, NKJV: \u201cLet your conduct be without covetousness; " +
                "be content with such things as you have. For He Himself has said, \u2018I will never leave you nor forsake you.\u2019\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>The Hope of Forgiveness</b>\n\n" +
                "<p>Although adultery is a grievous sin, there is still hope for forgiveness through Jesus. " +
                "<i>1 Corinthians 6:8-11</i>, NKJV proclaims: \u201cNo, you yourselves do wrong and cheat, and you do these things to your brethren! " +
                "Do you not know that the unrighteous will not inherit the kingdom of God? Do not be deceived. " +
                "Neither fornicators, nor idolaters, nor adulterers, nor homosexuals, nor sodomites, nor thieves, nor covetous, nor drunkards, nor revilers, nor extortioners will inherit the kingdom of God. " +
                "And such were some of you. But you were washed, but you were sanctified, but you were justified in the name of the Lord Jesus and by the Spirit of our God.\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Restoration of Broken Marriages</b>\n\n" +
                "<p>God promises to bring beauty from brokenness, as seen in <i>Isaiah 61:1-3</i>, NKJV: " +
                "\u201cThe Spirit of the Lord God is upon Me, because the Lord has anointed Me to preach good tidings to the poor; " +
                "He has sent Me to heal the brokenhearted\u2026\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Forgiveness in Adultery</b>\n\n" +
                "<p>If your spouse has committed adultery and seeks forgiveness, we can reflect Christ's example. " +
                "<i>John 8:10-11</i>, NKJV states, \u201cWhen Jesus had raised Himself up and saw no one but the woman, He said to her, " +
                "\u2018Woman, where are those accusers of yours? Has no one condemned you?\u2019 She said, \u2018No one, Lord.\u2019 " +
                "And Jesus said to her, \u2018Neither do I condemn you; go and sin no more.\u2019\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Maintaining Vows</b>\n\n" +
                "<p>We are encouraged to strive to keep our marriage vows. " +
                "<i>1 Corinthians 7:10-11, 16</i>, NKJV reminds us: \u201cNow to the married I command, yet not I but the Lord: " +
                "A wife is not to depart from her husband. But even if she does depart, let her remain unmarried or be reconciled to her husband. " +
                "And a husband is not to divorce his wife\u2026\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>When Divorce is Inevitable</b>\n\n" +
                "<p>If efforts to maintain the marriage have failed, and your spouse chooses to leave, it\u2019s important to find peace. " +
                "<i>1 Corinthians 7:15</i>, NIV notes: \u201cBut if the unbeliever leaves, let it be so. " +
                "The brother or the sister is not bound in such circumstances; God has called us to live in peace.\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Facing Temptation</b>\n\n" +
                "<p>Rest assured, God will not give us more than we can bear. " +
                "<i>1 Corinthians 10:13</i>, NKJV assures us: \u201cNo temptation has overtaken you except such as is common to man; " +
                "but God is faithful, who will not allow you to be tempted beyond what you are able\u2026\u201d</p>\n\n" +
                "<br>\n\n" +
                "<b>Understanding Spiritual Adultery</b>\n\n" +
                "<p>Spiritual adultery, or the act of worshipping other gods and idols, is also addressed in the Bible. " +
                "<i>Ezekiel 23:37</i>, NKJV warns: \u201cFor they have committed adultery, and blood is on their hands. " +
                "They have committed adultery with their idols\u2026\u201d</p>\n\n" +
                "<p>Let us strive to keep our hearts aligned with God and honor our commitments in marriage, cultivating love, respect, and fidelity.</p>";
        // Row 5 stored.
        strArr[5] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Demons";
        // Plain p paragraphs with a bold lead-in only in the first one; later references appear as
        // plain text inside their paragraphs.
        strArr2[1] = "<p><b>Where do demons come from?</b> Demons are fallen angels who serve Satan.</p>\n\n" +
                "<p>It\u2019s in the Bible, Revelation 12:8-9 NKJV. \"But they did not prevail, nor was a place found for them in heaven any longer. " +
                "So the great dragon was cast out, that serpent of old, called the Devil and Satan, who deceives the whole world; " +
                "he was cast to the earth, and his angels were cast out with him.\"</p>\n\n" +
                "<p>We are in a spiritual battle with evil spirits - Satan and his fallen angels. " +
                "It\u2019s in the Bible, Ephesians 6:11, 12, NKJV. \u201cPut on the whole armor of God, that you may be able to stand against the wiles of the devil. " +
                "For we do not wrestle against flesh and blood, but against principalities, against powers, against the rulers of the darkness of this age, " +
                "against spiritual hosts of wickedness in the heavenly places.\"</p>\n\n" +
                "<p>The Bible warns us against trying to communicate with \u201cfamiliar spirits,\u201d or ghosts. " +
                "It\u2019s in the Bible, Isaiah 8:19, NASB. \u201cWhen they say to you, \u2018Consult the mediums and the spiritists who whisper and mutter,\u2019 " +
                "should not a people consult their God? Should they consult the dead on behalf of the living?\u201d</p>\n\n" +
                "<p>Can the dead communicate with the living? It's in the Bible, Ecclesiastes 9:5-6, 10, NKJV. " +
                "\"The dead know not any thing, neither have they any more a reward; for the memory of them is forgotten. " +
                "Also their love, and their hatred, and their envy, is now perished; " +
                "neither have they any more a portion for ever in any thing that is done under the sun\u2026" +
                "For there is no work, nor device, nor knowledge, nor wisdom, in the grave.\"</p>\n\n" +
                "<p>How does the Bible describe death? It's in the Bible, 1 Thessalonians 4:14, NKJV. " +
                "\"For if we believe that Jesus died and rose again, even so God will bring with Him those who sleep in Jesus.\"</p>\n\n" +
                "<p>If the dead are sleeping, who are the spirits of our dearly departed? " +
                "Fallen angels can deceive us by appearing as good beings, even spirits of people we are familiar with. " +
                "It\u2019s in the Bible, 2 Corinthians 11:14-15, NASB. \"No wonder, for even Satan disguises himself as an angel of light. " +
                "Therefore it is not surprising if his servants also disguise themselves as servants of righteousness, whose end will be according to their deeds.\"</p>\n\n" +
                "<p>Evil spirits can perform miracles and signs to deceive. " +
                "It\u2019s in the Bible, Revelation 16:14, NKJV. \u201cFor they are spirits of demons, performing signs, " +
                "which go out to the kings of the earth and of the whole world, to gather them to the battle of that great day of God Almighty.\u201d</p>\n\n" +
                "<p>We do not have to be afraid of demonic impersonations of the living and the dead, if we give our hearts to Jesus " +
                "and stay away from such satanic activities as s\u00e9ances, ouija boards, etc. " +
                "It\u2019s in the Bible, 1 John 4:1, 4, NKJV. \u201cBeloved, do not believe every spirit, but test the spirits, whether they are of God. . .." +
                "You are of God, little children, and have overcome them, because He who is in you is greater than he who is in the world.\u201d</p>\n\n" +
                "<p>Jesus has authority over demons. It\u2019s in the Bible, Luke 4:35-36, NIV. " +
                "\u201c \u2018Be quiet!\u2019 Jesus said sternly. \u2018Come out of him!\u2019 " +
                "Then the demon threw the man down before them all and came out without injuring him. " +
                "All the people were amazed and said to each other, \u2018What is this teaching? " +
                "With authority and power he gives orders to evil spirits and they come out!\u2019 \u201d</p>\n\n" +
                "<p>God makes demons tremble. It\u2019s in the Bible, James 2:19, " +
                "\u201cYou believe that there is one God. You do well. Even the demons believe\u2014and tremble!\u201d</p>\n\n" +
                "<p>If we are true to Jesus and obey Him by faith, we do not need to be afraid of Satan\u2019s power. " +
                "It\u2019s in the Bible, Luke 10:19, NKJV. \u201cBehold, I give you the authority to trample on serpents and scorpions, " +
                "and over all the power of the enemy, and nothing shall by any means hurt you.\u201d</p>\n\n" +
                "<p>The Name of Jesus has power and authority. It\u2019s in the Bible, Luke 10:17, NKJV. " +
                "\u201cThen the seventy returned with joy, saying, \u201cLord, even the demons are subject to us in Your name.\u201d</p>\n\n" +
                "<p>Humble prayer and fasting are powerful weapons against the enemy. It's in the Bible, Mark 9:28-29, NKJV. " +
                "\"And when He had come into the house, His disciples asked Him privately, \u201cWhy could we not cast it out?\u201d " +
                "So He said to them, \u201cThis kind can come out by nothing but prayer and fasting.\u201d</p>\n\n" +
                "<p>You can\u2019t just know Jesus\u2019 name, you need to know Jesus. It's in the Bible, Acts 19:13-16, NKJV. " +
                "\"Then some of the itinerant Jewish exorcists took it upon themselves to call the name of the Lord Jesus over those who had evil spirits, " +
                "saying, \u201cWe exorcise you by the Jesus whom Paul preaches.\u201d " +
                "Also there were seven sons of Sceva, a Jewish chief priest, who did so. " +
                "And the evil spirit answered and said, \u201cJesus I know, and Paul I know; but who are you?\u201d " +
                "Then the man in whom the evil spirit was leaped on them, overpowered them, and prevailed against them, " +
                "so that they fled out of that house naked and wounded.\"</p>\n\n" +
                "<p>Casting demons out doesn\u2019t always mean you know God. It's in the Bible, Matthew 7:21-23, NKJV. " +
                "\"Not everyone who says to Me, \u2018Lord, Lord,\u2019 shall enter the kingdom of heaven, but he who does the will of My Father in heaven. " +
                "Many will say to Me in that day, \u2018Lord, Lord, have we not prophesied in Your name, cast out demons in Your name, " +
                "and done many wonders in Your name?\u2019 And then I will declare to them, \u2018I never knew you; depart from Me, you who practice lawlessness!\u2019</p>\n\n" +
                "<p>How else can I defend myself from demons? It\u2019s in the Bible, Ephesians 6:14-18, NKJV. " +
                "\u201cStand therefore, having girded your waist with truth, having put on the breastplate of righteousness, " +
                "and having shod your feet with the preparation of the gospel of peace; above all, taking the shield of faith " +
                "with which you will be able to quench all the fiery darts of the wicked one. " +
                "And take the helmet of salvation, and the sword of the Spirit, which is the word of God; " +
                "praying always with all prayer and supplication in the Spirit, being watchful to this end with all perseverance and supplication for all the saints.\u201d</p>\n\n" +
                "<p>Satan and his demons will leave us alone if we resist them and submit ourselves to God. " +
                "It\u2019s in the Bible, James 4:7, NKJV. \u201cTherefore submit to God. Resist the devil and he will flee from you.\"</p>\n\n" +
                "<p>What is the ultimate end for Satan and his fallen angels? It\u2019s in the Bible, Matthew 25:41, NKJV. " +
                "\"Then He will also say to those on the left hand, \u2018Depart from Me, you cursed, into the everlasting fire prepared for the devil and his angels.'</p>";
        // Row 6 stored.
        strArr[6] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Dating and Sex";
        // Like the Demons article, only the first paragraph has a bold lead-in; the rest are plain
        // text.
        strArr2[1] = "<p><b>What to avoid on dates.</b> It's in the Bible, Romans 13:13, TLB. " +
                "\"Be decent and true in everything you do so that all can approve your behavior. " +
                "Don't spend your time in wild parties and getting drunk or in adultery and lust, or fighting, or jealousy.\"</p>\n\n" +
                "<p>Dating should not include a sexual relationship. It's in the Bible, I Corinthians 6:13,18, TLB. " +
                "\"But sexual sin is never right: our bodies were not made for that, but for the Lord\u2026" +
                "That is why I say to run from sex sin. No other sin affects the body as this one does. " +
                "When you sin this sin it is against your own body.\"</p>\n\n" +
                "<p>Keep yourself pure. It's in the Bible, I John 3:3, TLB. " +
                "\"And everyone who really believes this will try to stay pure because Christ is pure.\"</p>\n\n" +
                "<p>To keep from hurting ourselves, sexual desires and activities must be placed under Christ's control. " +
                "It's in the Bible, I Thessalonians 4:3-5, TLB. \"For God wants you to be holy and pure and to keep clear of all sexual sin " +
                "so that each of you will marry in holiness and honor\u2014not in lustful passion as the heathen do, in their ignorance of God and his ways.\"</p>\n\n" +
                "<p>If you have already gone too far physically, what should you do?</p>\n\n" +
                "<p>First, acknowledge your sin. It's in the Bible, Psalm 51:2-4, TLB. " +
                "\"Oh, wash me, cleanse me from this guilt. Let me be pure again. For I admit my shameful deed\u2014it haunts me day and night.\"</p>\n\n" +
                "<p>Second, Ask forgiveness for your sin\u2014God says you can start over again. It's in the Bible, Psalm 51:7-12, TLB. " +
                "\"Sprinkle me with the cleansing blood and I shall be clean again. Wash me and I shall be whiter than snow. " +
                "And after You have punished me, give me back my joy again. Don't keep looking at my sins\u2014erase them from Your sight. " +
                "Create in me a new, clean heart, O God, filled with clean thoughts and right desires. " +
                "Don't toss me aside, banished forever from Your presence. Don't take your Holy Spirit from me. " +
                "Restore to me again the joy of Your salvation, and make me willing to obey You.\"</p>\n\n" +
                "<p>Third, Believe that God has indeed forgiven you and quit feeling guilty. It's in the Bible, Psalm 32:1-6, TLB. " +
                "\"What happiness for those whose guilt has been forgiven! What joys when sins are covered over! " +
                "What relief for those who have confessed their sins and God has cleared their record. " +
                "There was a time when I wouldn't admit what a sinner I was. But my dishonesty made me miserable and filled my days with frustration. " +
                "All day and all night Your hand was heavy on me. " +
                "My strength evaporated like water on a sunny day until I finally admitted all my sins to You and stopped trying to hide them. " +
                "I said to myself, 'I will confess them to the Lord.' And You forgave me! All my guilt is gone. " +
                "Now I say that each believer should confess his sins to God when he is aware of them, while there is time to be forgiven. " +
                "Judgment will not touch him if he does. You are my hiding place from every storm of life; " +
                "You even keep me from getting into trouble! You surround me with songs of victory.\"</p>";
        // Row 7 stored.
        strArr[7] = strArr2;
        strArr2 = new String[2];
        strArr2[0] = "Habits";
        // Each point is a bold heading paragraph, an italic reference paragraph and a quotation
        // paragraph, with a pair of br tags between points.
        strArr2[1] = "<p><b>Bad habits must be changed with determination and God's help.</b></p>\n" +
                "<p><i>It's in the Bible, I John 3:9, TLB.</i></p>\n" +
                "<p>\"The person who has been born into God's family does not make a practice of sinning, because now God's life is in him; " +
                "so he can't keep on sinning, for this new life has been born into him and controls him\u2014he has been born again.\"\n" +
                "<br><br>\n" +
                "<p><b>Bad habits deserve no mercy.</b></p>\n" +
                "<p><i>It's in the Bible, Deuteronomy 12:2-3, TLB.</i></p>\n" +
                "<p>\"You must destroy all the heathen altars wherever you find them\u2014high in the mountains, up in the hills, or under the trees. " +
                "Break the altars, smash the obelisks, burn the shameful images, cut down the metal idols, and leave nothing even to remind you of them!\"\n" +
                "<br><br>\n" +
                "<p><b>Fill your life with good habits.</b></p>\n" +
                "<p><i>It's in the Bible, Titus 2:7, NKJV.</i></p>\n" +
                "<p>\"In all things showing yourself to be a pattern of good works; in doctrine showing integrity, reverence, incorruptibility.\"\n" +
                "<br><br>\n" +
                "<p><b>Form the habit of focusing your thoughts on good things.</b></p>\n" +
                "<p><i>It's in the Bible, Philippians 4:8, TLB.</i></p>\n" +
                "<p>\"Fix your thoughts on what is true and good and right. Think about things that are pure and lovely, " +
                "and dwell on the fine, good things in others. Think about all you can praise God for and be glad about.\n" +
                "<br><br>\n" +
                "<p><b>What good habits can we start and maintain?</b></p>\n" +
                "<p>Tithing is an excellent habit to develop.</p>\n" +
                "<p><i>It's in the Bible, Deuteronomy 14:22, TLB.</i></p>\n" +
                "<p>\"You must tithe all of your crops every year.\"\n" +
                "<br><br>\n" +
                "<p><b>Jesus modeled a habit of worship we should imitate.</b></p>\n" +
                "<p><i>It's in the Bible, Luke 4:16, NIV.</i></p>\n" +
                "<p>\"He went to Nazareth, where He had been brought up, and on the Sabbath day He went into the synagogue, as was his custom. " +
                "And He stood up to read.\"\n" +
                "<br><br>\n" +
                "<p><b>Prayer is a valuable habit.</b></p>\n" +
                "<p><i>It's in the Bible, Matthew 6:5, NIV.</i></p>\n" +
                "<p>\"And when you pray, do not be like the hypocrites, for they love to pray standing in the synagogues and on the street corners to be seen by men. " +
                "I tell you the truth, they have received their reward in full.\"</p>";
        // The last row goes to index 8, so all nine slots are now filled.
        strArr[8] = strArr2;
        // Publishes the finished table in one assignment after every row is set, so the field goes
        // from null straight to the complete table. The field is not final, so later code can
        // overwrite it with an ordinary write.
        topicArticles = strArr;
        // Although an attribute array, it is assigned after topicArticles. Its place in the block
        // does not matter to outside readers, who see every field set once initialization
        // completes.
        elevationAttrs = new int[]{
                R.attr.elevation
        };
    }
}
