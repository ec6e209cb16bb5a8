/*
 * Jetpack Compose screens for the USB dongle control app. HomeScreen reads state, paged profiles
 * and callbacks from a ControlViewModel and passes them to MainScaffold, which splits them among a
 * top bar, a snackbar host and a tabbed body lambda. The remaining functions each wrap one library
 * component or a box layout node. Every function folds per-argument change flags into an int and
 * runs its body only when composer.O(...) returns true. It then stores a lambda on the scope from
 * composer.s(), built from its arguments and the original changed value. Objects kept between
 * calls go through composer.L()/composer.i0 pairs that are read back in call order, so that order
 * is part of the contract.
 */
package app.fetch;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.ControlState;
import app.sync.ControlViewModel;

import app.ui.theme.Dimens;

import ui.layout.b1_2;
import ui.layout.o1_2;
import ui.layout.u1_2;

import app.settings.e1_2;
import app.settings.j1_2;
import app.settings.t1_2;
import app.settings.z0_2;
import app.settings.z1_2;

import io.github.tommygeenexus.usbdonglecontrol.R;

import java.util.Set;

import l2.p0_2;

import q.v0;

import r.c1_2;

import r5.a0_2;

import usb.dongle.UsbDongle;

import w.d0_2;

import y0.h1_2;
import y0.j3_2;
import y0.n2_2;
import y0.y2_2;

public abstract class AppScreens {
    /**
     * Each field is an l1.d_2 built once in the static block from a fixed int key, false and a
     * body object. Within this class, only ScaffoldContent is read, by RefreshableContainer.
     */
    public static final l1.d_2 EmptyContent;
    public static final l1.d_2 LoadingContent;
    public static final l1.d_2 DividerContent;
    public static final l1.d_2 ButtonContent;
    public static final l1.d_2 IconContent;
    public static final l1.d_2 TitleContent;
    public static final l1.d_2 SubtitleContent;
    public static final l1.d_2 ListItemContent;
    public static final l1.d_2 CardContent;
    public static final l1.d_2 FooterContent;
    public static final l1.d_2 BadgeContent;
    public static final l1.d_2 ScaffoldContent;

    // Composable lambda singletons shared by the screens below
    static {
        // UiContentLambda and b0.b_2 bodies are chosen by their int argument (0 to 7 and 10 to 13
        // here). Each key passed to l1.d_2 is a distinct constant, so two fields never share one.
        UiContentLambda emptyBody = new UiContentLambda(0);
        EmptyContent = new l1.d_2(-983126425, false, emptyBody);
        UiContentLambda loadingBody = new UiContentLambda(1);
        LoadingContent = new l1.d_2(-1355228473, false, loadingBody);
        UiContentLambda dividerBody = new UiContentLambda(2);
        DividerContent = new l1.d_2(-2141226363, false, dividerBody);
        b0.b_2 buttonBody = new b0.b_2(10);
        ButtonContent = new l1.d_2(-843340625, false, buttonBody);
        b0.b_2 iconBody = new b0.b_2(11);
        IconContent = new l1.d_2(-1349283080, false, iconBody);
        b0.b_2 titleBody = new b0.b_2(12);
        TitleContent = new l1.d_2(725073953, false, titleBody);
        UiContentLambda subtitleBody = new UiContentLambda(3);
        SubtitleContent = new l1.d_2(1842439046, false, subtitleBody);
        UiContentLambda listItemBody = new UiContentLambda(4);
        ListItemContent = new l1.d_2(-334561041, false, listItemBody);
        UiContentLambda cardBody = new UiContentLambda(5);
        CardContent = new l1.d_2(1268212893, false, cardBody);
        UiContentLambda footerBody = new UiContentLambda(6);
        FooterContent = new l1.d_2(1860538004, false, footerBody);
        UiContentLambda badgeBody = new UiContentLambda(7);
        BadgeContent = new l1.d_2(-1888036651, false, badgeBody);
        b0.b_2 scaffoldBody = new b0.b_2(13);
        ScaffoldContent = new l1.d_2(-2028608586, false, scaffoldBody);
    }

    /**
     * Renders one row for item with y0.u_2.c, wrapping the four callbacks in an ActionRowBody
     * passed as composed content. The modifier argument is never drawn; it only reaches the scope
     * lambda on the skip path.
     */
    public static final void ActionRow(c1.b_2 item, p1.p_2 modifier, ja.a_2 onClick, ja.a_2 onLongClick, ja.c_2 onValue, ja.a_2 onDismiss, d1.s_2 composer, int changed) {
        composer.Z(-180344489);
        // Each argument takes two bits of its own: the lower one when the composer reports it
        // unchanged, the upper one when it reports a change. 0x1B0 sets both bits of the two
        // positions after item (0x30 and 0x180), so those positions never force work. Example: an
        // unchanged item adds 2 and a changed one adds 4.
        int dirty = changed | (composer.g(item) ? 4 : 2) | 0x1B0
                | (composer.i(onClick) ? 0x800 : 0x400)
                | (composer.i(onLongClick) ? 0x4000 : 0x2000)
                | (composer.i(onValue) ? 0x20000 : 0x10000)
                | (composer.i(onDismiss) ? 0x100000 : 0x80000);
        p1.p_2 content;
        // The masked value equals 599186 (0x92492) only when bit 0 is clear and every lower flag
        // bit is set. That is, every compared argument was reported unchanged. One changed
        // argument, e.g. item adding 4 instead of 2, breaks the match and the body runs.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            int state = item.a;
            Set set = c1.c_2.e;
            app.ui.screen.ActionRowBody body = new app.ui.screen.ActionRowBody(onValue, onLongClick, onDismiss, onClick);
            l1.d_2 composedBody = l1.i.d(-2120435566, body, composer);
            // item.a selects the colors: 0 gives y0.w_2.c and any other value gives y0.w_2.d. The
            // ActionRowBody is wrapped by l1.i.d with its own key, so the lambda is tied to this
            // call site.
            y0.u_2.c(0L, 0L, null, state == 0 ? y0.w_2.c : y0.w_2.d, 0.0F, null, composedBody, composer, 113246214);
            // On the running path the value handed to the scope lambda is always p1.m_2.a, not the
            // caller's modifier.
            content = p1.m_2.a;
        } else {
            composer.R();
            content = modifier;
        }
        // The scope may be null. When it is not, ConfiguredLambda captures the same arguments and
        // the untouched changed value, so a repeated call starts from the caller's flags, not from
        // the computed dirty bits.
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConfiguredLambda(item, content, onClick, onLongClick, onValue, onDismiss, changed);
        }
    }

    /**
     * Top-level scaffold for the control screen. It fans about thirty callbacks into three
     * composed slots and a body, then hands them with the modifier to y2_2.a. Callers must pass
     * the snackbar state and paging state built for the same screen, because the body and snackbar
     * lambdas capture them directly.
     */
    public static final void MainScaffold(
            c1.b_2 item,
            p1.p_2 modifier,
            f0.x_2 scaffoldState,
            j3_2 snackbarHostState,
            x5.b_2 pagingState,
            UsbDongle dongle,
            int tabIndex,
            boolean enabled,
            ja.c_2 onRefresh,
            ja.a_2 onSettings,
            ja.a_2 onSetup,
            ja.a_2 onHelp,
            ja.e_2 onSelect,
            ja.c_2 onBack,
            ja.c_2 onSave,
            ja.c_2 onDelete,
            ja.c_2 onExport,
            ja.c_2 onImport,
            ja.c_2 onShortcut,
            ja.c_2 onDisconnect,
            ja.c_2 onPlay,
            ja.c_2 onPause,
            ja.c_2 onStop,
            ja.c_2 onSkip,
            ja.e_2 onVolume,
            ja.c_2 onMute,
            ja.c_2 onMode,
            ja.c_2 onFilter,
            ja.c_2 onBrightness,
            ja.e_2 onTimeout,
            ja.e_2 onInvert,
            ja.c_2 onStandby,
            ja.c_2 onHidMode,
            ja.c_2 onSync,
            ja.c_2 onReset,
            d1.s_2 composer,
            int changed) {
        composer.Z(1242753766);
        // Ten argument positions fit in one int, so flags are spread over dirty, snackbarDirty,
        // serverDirty and layoutDirty. The slot for snackbarHostState is never compared here. Its
        // bits come only from the incoming changed value, and 0x30 marks the modifier position as
        // fixed.
        int dirty = changed
                | (composer.g(item) ? 4 : 2)
                | 0x30
                | (composer.g(scaffoldState) ? 256 : 128)
                | (composer.i(pagingState) ? 0x4000 : 0x2000)
                | (composer.g(dongle) ? 0x20000 : 0x10000)
                | (composer.e(tabIndex) ? 0x100000 : 0x80000)
                | (composer.h(enabled) ? 0x800000 : 0x400000)
                | (composer.i(onRefresh) ? 0x4000000 : 0x2000000);
        // onSettings is compared only when the caller left bits 28–29 empty. HomeScreen fills them
        // by shifting its own flags for onNavigateToSettings, so in that case the caller's answer
        // is trusted and no extra comparison is made.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onSettings) ? 0x20000000 : 0x10000000;
        }
        // These three ints restart at bit 1 for the later callbacks. Their bit 0 stays clear, so
        // only dirty carries the bit-0 flag into composer.O.
        int snackbarDirty = (composer.i(onSetup) ? 4 : 2)
                | (composer.i(onHelp) ? 0x20 : 0x10)
                | (composer.i(onSelect) ? 0x100 : 0x80)
                | (composer.i(onBack) ? 0x800 : 0x400)
                | (composer.i(onSave) ? 0x4000 : 0x2000)
                | (composer.i(onDelete) ? 0x20000 : 0x10000)
                | (composer.i(onExport) ? 0x100000 : 0x80000)
                | (composer.i(onImport) ? 0x800000 : 0x400000)
                | (composer.i(onShortcut) ? 0x4000000 : 0x2000000)
                | (composer.i(onDisconnect) ? 0x20000000 : 0x10000000);
        int serverDirty = (composer.i(onPlay) ? 4 : 2)
                | (composer.i(onPause) ? 0x20 : 0x10)
                | (composer.i(onStop) ? 0x100 : 0x80)
                | (composer.i(onSkip) ? 0x800 : 0x400)
                | (composer.i(onVolume) ? 0x4000 : 0x2000)
                | (composer.i(onMute) ? 0x20000 : 0x10000)
                | (composer.i(onMode) ? 0x100000 : 0x80000)
                | (composer.i(onFilter) ? 0x800000 : 0x400000)
                | (composer.i(onBrightness) ? 0x4000000 : 0x2000000)
                | (composer.i(onTimeout) ? 0x20000000 : 0x10000000);
        int layoutDirty = (composer.i(onInvert) ? 4 : 2)
                | (composer.i(onStandby) ? 0x20 : 0x10)
                | (composer.i(onHidMode) ? 0x100 : 0x80)
                | (composer.i(onSync) ? 0x800 : 0x400)
                | (composer.i(onReset) ? 0x4000 : 0x2000);

        p1.p_2 result;
        // The body runs if any group misses its all-unchanged pattern. layoutDirty holds only five
        // positions, hence the shorter 0x2493/0x2492 pair; the other three groups use ten
        // positions each.
        if (composer.O(dirty & 1,
                (dirty & 0x12492493) != 0x12492492
                        || (snackbarDirty & 0x12492493) != 0x12492492
                        || (serverDirty & 0x12492493) != 0x12492492
                        || (layoutDirty & 0x2493) != 0x2492)) {
            composer.T();
            // Without bit 0 in changed, or when composer.y() is true, the modifier falls back to
            // p1.m_2.a. HomeScreen always clears bit 0 and passes null for the modifier, so its
            // null is replaced here on the running path.
            if ((changed & 1) == 0 || composer.y()) {
                result = p1.m_2.a;
            } else {
                composer.R();
                result = modifier;
            }
            composer.r();

            // Each slot lambda is keyed separately. The first captures only dongle, ScreenBody
            // receives item with onSetup, onHelp, onImport and onSettings, and ScreenLambda
            // receives only snackbarHostState. Every remaining callback, the tab index, the
            // enabled flag and both states go into ScaffoldBody.
            l1.d_2 topBarExtra = l1.i.d(1785761706, new u1_2(6, dongle), composer);
            l1.d_2 topBar = l1.i.d(-1027182165,
                    new app.ui.screen.ScreenBody(item, onSetup, onHelp, onImport, onSettings, 2),
                    composer);
            l1.d_2 snackbarHost = l1.i.d(454841260,
                    new ScreenLambda(snackbarHostState, 0),
                    composer);
            l1.d_2 tabsPage = l1.i.d(820660853,
                    new ScaffoldBody(enabled, tabIndex, onRefresh, dongle, item, onVolume, onMode, onTimeout, onInvert, onHidMode, onSync, onSkip, onBrightness, onStandby, onShortcut, onReset, onPlay, onPause, onStop, onMute, onDisconnect, onFilter, scaffoldState, pagingState, onBack, onSave, onDelete, onExport, onSelect),
                    composer);

            // The composed lambdas take argument positions 1, 2, 3 and 9. The nulls, zeros and 0L
            // values in between are defaults for positions this screen does not set.
            y2_2.a(result, topBarExtra, topBar, snackbarHost, null, 0, 0L, 0L, null, tabsPage, composer, 805309878, 496);
        } else {
            composer.R();
            result = modifier;
        }

        // PageProvider records result rather than the incoming modifier. On the running path, a
        // later call receives the resolved modifier.
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PageProvider(
                    item, result, scaffoldState, snackbarHostState, pagingState, dongle, tabIndex, enabled,
                    onRefresh, onSettings, onSetup, onHelp, onSelect, onBack, onSave, onDelete, onExport, onImport,
                    onShortcut, onDisconnect, onPlay, onPause, onStop, onSkip, onVolume, onMute, onMode, onFilter,
                    onBrightness, onTimeout, onInvert, onStandby, onHidMode, onSync, onReset, changed);
        }
    }

    /**
     * Entry screen wired to a ControlViewModel. It builds a coroutine scope, snackbar state, event
     * handler, drawer and lifecycle hooks, plus one callback per viewModel action, then passes
     * everything to MainScaffold. navController, viewModel and the two navigation callbacks are
     * checked against null by name before any composer call.
     */
    public static final void HomeScreen(c1.b_2 item, a0_2 navController, ControlViewModel viewModel, ja.a_2 onNavigateToSettings, ja.a_2 onNavigateToSetup, d1.s_2 composer, int changed) {
        ka.k_2.e(navController, "navController");
        ka.k_2.e(viewModel, "viewModel");
        ka.k_2.e(onNavigateToSettings, "onNavigateToSettings");
        ka.k_2.e(onNavigateToSetup, "onNavigateToSetup");
        composer.Z(-1290236309);
        // Positions: item bits 1–3, navController 4–6, viewModel 7–9, onNavigateToSettings 10–12,
        // onNavigateToSetup 13–15. The shifts later in this method depend on this layout.
        int dirty = changed | (composer.g(item) ? 4 : 2)
                | (composer.i(navController) ? 32 : 16)
                | (composer.i(viewModel) ? 256 : 128)
                | (composer.i(onNavigateToSettings) ? 0x800 : 0x400)
                | (composer.i(onNavigateToSetup) ? 0x4000 : 0x2000);

        if (composer.O(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Values are remembered by comparing composer.L() with d1.n_2.a. A new value is
            // created and stored with composer.i0 only on that sentinel, or when the inputs
            // checked just before it report a change. Slots are read back in order, so these
            // blocks must keep their order and must not be made conditional.
            Object cachedScope = composer.L();
            z0_2 emptyKey = d1.n_2.a;
            if (cachedScope == emptyKey) {
                cachedScope = d1.c_2.k(composer);
                composer.i0(cachedScope);
            }
            za.w_2 coroutineScope = (za.w_2) cachedScope;

            Object cachedHost = composer.L();
            if (cachedHost == emptyKey) {
                cachedHost = new j3_2();
                composer.i0(cachedHost);
            }
            j3_2 snackbarHostState = (j3_2) cachedHost;

            // Messages shown for the view model's side effects
            String maximizeVolumeFailed = o7.b_2.a0(R.string.maximize_volume_failed, composer);
            String profileApplyFail = o7.b_2.a0(R.string.profile_apply_fail, composer);
            String profileApplySuccess = o7.b_2.a0(R.string.profile_apply_success, composer);
            String profileDeleteFail = o7.b_2.a0(R.string.profile_delete_fail, composer);
            String profileDeleteSuccess = o7.b_2.a0(R.string.profile_delete_success, composer);
            String profileExportFail = o7.b_2.a0(R.string.profile_export_fail, composer);
            String profileExportSuccess = o7.b_2.a0(R.string.profile_export_success, composer);
            String shortcutAddFail = o7.b_2.a0(R.string.shortcut_add_fail, composer);
            String shortcutAddSuccess = o7.b_2.a0(R.string.shortcut_add_success, composer);
            String shortcutDeleteFail = o7.b_2.a0(R.string.shortcut_delete_fail, composer);
            String shortcutDeleteSuccess = o7.b_2.a0(R.string.shortcut_delete_success, composer);
            String usbCommFailure = o7.b_2.a0(R.string.usb_comm_failure, composer);
            String usbCommSuccess = o7.b_2.a0(R.string.usb_comm_success, composer);

            // pagingState wraps viewModel.profiles and is shared by the event handler and
            // MainScaffold, so both see the same paging instance.
            x5.b_2 pagingState = x5.d_2.a(viewModel.profiles, composer);
            boolean dirtyForEvent = composer.i(coroutineScope)
                    | composer.g(maximizeVolumeFailed)
                    | composer.g(profileApplyFail)
                    | composer.g(profileApplySuccess)
                    | composer.g(profileDeleteFail)
                    | composer.g(profileDeleteSuccess)
                    | composer.g(profileExportFail)
                    | composer.g(profileExportSuccess)
                    | composer.i(pagingState)
                    | composer.i(context)
                    | composer.g(shortcutAddFail)
                    | composer.g(shortcutAddSuccess)
                    | composer.g(shortcutDeleteFail)
                    | composer.g(shortcutDeleteSuccess);
            // (dirty & 0xE000) == 0x4000 is true only when onNavigateToSetup was reported changed.
            // An unchanged or unknown value does not rebuild the handler by itself. Any change in
            // the strings, scope, context or pagingState still forces a new UsbActionHandler.
            dirtyForEvent = dirtyForEvent | ((dirty & 0xE000) == 0x4000) | composer.i(viewModel);
            dirtyForEvent = dirtyForEvent | composer.g(usbCommFailure) | composer.g(usbCommSuccess);
            Object onEvent = composer.L();
            if (dirtyForEvent || onEvent == emptyKey) {
                onEvent = new UsbActionHandler(coroutineScope, pagingState, context, onNavigateToSetup, viewModel, snackbarHostState,
                        maximizeVolumeFailed, profileApplyFail, profileApplySuccess, profileDeleteFail, profileDeleteSuccess,
                        profileExportFail, profileExportSuccess, shortcutAddFail, shortcutAddSuccess, shortcutDeleteFail,
                        shortcutDeleteSuccess, usbCommFailure, usbCommSuccess, null);
                composer.i0(onEvent);
            }

            // dirty >> 6 & 0xE moves viewModel's flags from bits 7–9 down to bits 1–3, the first
            // argument position of o1.b_2.o. Example: a changed viewModel contributes 0x200, and
            // 0x200 >> 6 = 8, which lands inside 0xE.
            o1.b_2.o(viewModel, null, (ja.e_2) onEvent, composer, dirty >> 6 & 0xE);

            b1_2 paddings = y0.w_2.a;
            float elevation = y0.u_2.a;
            Object[] keys = new Object[0];
            y0.y_2.a.getClass();
            j4.g_2 saver = y0.x_2.b;

            // The three floats passed to composer.d are constants, so whether d0_2(7) is rebuilt
            // depends only on what composer.d reports for them and on the empty-slot check.
            boolean dirtyForState = composer.d(-3.4028235E38F) | composer.d(0.0F) | composer.d(0.0F);
            Object cachedState = composer.L();
            if (dirtyForState || cachedState == emptyKey) {
                cachedState = new d0_2(7);
                composer.i0(cachedState);
            }
            // The empty keys array means the restored drawer value is not tied to any input. The
            // j4.g_2 saver and the cached factory decide how the value is saved and first created.
            y0.y_2 drawerState = (y0.y_2) m1.l_2.c(keys, saver, (ja.a_2) cachedState, composer, 0);

            Object cachedClose = composer.L();
            if (cachedClose == emptyKey) {
                cachedClose = new d0_2(9);
                composer.i0(cachedClose);
            }
            ja.a_2 onClosed = (ja.a_2) cachedClose;

            c1_2 drawerAnimation = y0.v_2.t(b1.x_2.FastSpatial, composer);

            r.s_2 scrollState = v0.a(composer);

            // drawerActions bundles the drawer value, animation spec, scroll state and close
            // callback. It is rebuilt whenever any of the four is reported changed, so it never
            // holds a stale drawer value.
            boolean dirtyForActions = composer.g(drawerState)
                    | composer.g(onClosed)
                    | composer.g(drawerAnimation)
                    | composer.g(scrollState);
            Object cachedActions = composer.L();
            if (dirtyForActions || cachedActions == emptyKey) {
                cachedActions = new h1_2(drawerState, drawerAnimation, scrollState, onClosed);
                composer.i0(cachedActions);
            }
            h1_2 drawerActions = (h1_2) cachedActions;

            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.k(m5.a_2.a);
            boolean dirtyForLifecycle = composer.i(lifecycleOwner)
                    | composer.i(navController)
                    | composer.i(viewModel);
            Object cachedLifecycle = composer.L();
            if (dirtyForLifecycle || cachedLifecycle == emptyKey) {
                cachedLifecycle = new a5.w_2(lifecycleOwner, navController, viewModel, null, 13);
                composer.i0(cachedLifecycle);
            }
            ja.e_2 lifecycleBlock = (ja.e_2) cachedLifecycle;
            // The lifecycle block is keyed on lifecycleOwner and captures navController and
            // viewModel. The cached block itself is rebuilt only when one of those three changes.
            d1.c_2.e(composer, lifecycleBlock, lifecycleOwner);

            // The back-press handler depends on drawerActions, so it must be created after them.
            // Its rebuild rule for onNavigateToSetup uses the same 0x4000 test as the event
            // handler.
            boolean dirtyForBackPress = composer.g(drawerActions)
                    | ((dirty & 0xE000) == 0x4000)
                    | composer.i(viewModel)
                    | composer.i(context);
            Object cachedBackPress = composer.L();
            if (dirtyForBackPress || cachedBackPress == emptyKey) {
                cachedBackPress = new e0.a0_2(context, drawerActions, onNavigateToSetup, viewModel, 1);
                composer.i0(cachedBackPress);
            }
            ja.c_2 backPressHandler = (ja.c_2) cachedBackPress;
            d1.c_2.c(lifecycleOwner, backPressHandler, composer);

            // drawerState2, not the drawerState above, is passed to MainScaffold as its scaffold
            // state and captured by the a5.e_2 callback.
            f0.x_2 drawerState2 = f2.c_2.R(composer);
            e1_2 uiState = o1.b_2.n(viewModel, composer, dirty >> 6 & 0xE);
            Object cachedIdx = composer.L();
            if (cachedIdx == emptyKey) {
                cachedIdx = new j1_2(0);
                composer.i0(cachedIdx);
            }
            // The tab index holder is created once with 0 and never rebuilt. The current tab
            // therefore persists across calls until something calls into the holder.
            j1_2 selectedTabIndex = (j1_2) cachedIdx;

            UsbDongle usbDongle = ((ControlState) uiState.getValue()).usbDongle;
            int currentTab = selectedTabIndex.g();
            // The unsigned comparison is true for any nonzero loadingTasks. For example, 0 gives
            // false and 3 gives true; -1 compares as 4294967295 and also gives true. The result
            // fills MainScaffold's enabled position.
            boolean isLoading = Integer.compareUnsigned(((ControlState) uiState.getValue()).loadingTasks, 0) > 0;

            boolean dirtyForRefresh = composer.i(viewModel) | composer.g(uiState);
            Object cachedRefresh = composer.L();
            if (dirtyForRefresh || cachedRefresh == emptyKey) {
                // The refresh callback also captures selectedTabIndex and uiState. It is rebuilt
                // whenever uiState reports a change, not only when viewModel changes.
                cachedRefresh = new c.l_2(viewModel, selectedTabIndex, uiState, 3);
                composer.i0(cachedRefresh);
            }
            ja.c_2 onRefreshAction = (ja.c_2) cachedRefresh;

            boolean dirtyForSetup = composer.i(viewModel) | composer.g(uiState);
            Object cachedSetup = composer.L();
            if (dirtyForSetup || cachedSetup == emptyKey) {
                // The same ProfileAction class serves two callbacks, told apart by its last
                // argument: 0 fills MainScaffold's onSetup and 1 fills onHelp.
                cachedSetup = new ProfileAction(viewModel, uiState, 0);
                composer.i0(cachedSetup);
            }
            ja.a_2 onSetupAction = (ja.a_2) cachedSetup;

            boolean dirtyForHelp = composer.i(viewModel) | composer.g(uiState);
            Object cachedHelp = composer.L();
            if (dirtyForHelp || cachedHelp == emptyKey) {
                cachedHelp = new ProfileAction(viewModel, uiState, 1);
                composer.i0(cachedHelp);
            }
            ja.a_2 onHelpAction = (ja.a_2) cachedHelp;

            boolean dirtyForNav = composer.i(coroutineScope) | composer.g(drawerState2);
            Object cachedNav = composer.L();
            if (dirtyForNav || cachedNav == emptyKey) {
                cachedNav = new a5.e_2(coroutineScope, drawerState2, null, 20);
                composer.i0(cachedNav);
            }
            ja.e_2 onNavAction = (ja.e_2) cachedNav;

            // From here, each PreferenceSetter or IntPreferenceSetter is chosen by its int
            // argument and depends only on viewModel. The local names do not follow the
            // MainScaffold parameters they fill, so the argument position decides. Example:
            // onPlayAction, built with 5, fills onDisconnect, and onErrorAction, built with 0,
            // fills onBrightness.
            boolean dirtyForBack = composer.i(viewModel);
            Object cachedBack = composer.L();
            if (dirtyForBack || cachedBack == emptyKey) {
                cachedBack = new PreferenceSetter(viewModel, 6);
                composer.i0(cachedBack);
            }
            ja.c_2 onBackAction = (ja.c_2) cachedBack;

            boolean dirtyForConfig = composer.i(viewModel);
            Object cachedConfig = composer.L();
            if (dirtyForConfig || cachedConfig == emptyKey) {
                cachedConfig = new PreferenceSetter(viewModel, 7);
                composer.i0(cachedConfig);
            }
            ja.c_2 onConfigAction = (ja.c_2) cachedConfig;

            boolean dirtyForFavorite = composer.i(viewModel);
            Object cachedFavorite = composer.L();
            if (dirtyForFavorite || cachedFavorite == emptyKey) {
                cachedFavorite = new PreferenceSetter(viewModel, 8);
                composer.i0(cachedFavorite);
            }
            ja.c_2 onFavoriteAction = (ja.c_2) cachedFavorite;

            boolean dirtyForPref = composer.i(viewModel);
            Object cachedPref = composer.L();
            if (dirtyForPref || cachedPref == emptyKey) {
                cachedPref = new PreferenceSetter(viewModel, 9);
                composer.i0(cachedPref);
            }
            ja.c_2 onPrefAction = (ja.c_2) cachedPref;

            boolean dirtyForSearch = composer.i(viewModel) | composer.g(uiState);
            Object cachedSearch = composer.L();
            if (dirtyForSearch || cachedSearch == emptyKey) {
                // ab.d_2 takes 9 with viewModel and uiState and is rebuilt on uiState changes. It
                // fills MainScaffold's onImport position.
                cachedSearch = new ab.d_2(9, viewModel, uiState);
                composer.i0(cachedSearch);
            }
            ja.c_2 onSearchAction = (ja.c_2) cachedSearch;

            boolean dirtyForToolbar = composer.i(viewModel);
            Object cachedToolbar = composer.L();
            if (dirtyForToolbar || cachedToolbar == emptyKey) {
                cachedToolbar = new PreferenceSetter(viewModel, 10);
                composer.i0(cachedToolbar);
            }
            ja.c_2 onToolbarAction = (ja.c_2) cachedToolbar;

            boolean dirtyForPlay = composer.i(viewModel);
            Object cachedPlay = composer.L();
            if (dirtyForPlay || cachedPlay == emptyKey) {
                cachedPlay = new PreferenceSetter(viewModel, 5);
                composer.i0(cachedPlay);
            }
            ja.c_2 onPlayAction = (ja.c_2) cachedPlay;

            boolean dirtyForUpload = composer.i(viewModel);
            Object cachedUpload = composer.L();
            if (dirtyForUpload || cachedUpload == emptyKey) {
                cachedUpload = new PreferenceSetter(viewModel, 11);
                composer.i0(cachedUpload);
            }
            ja.c_2 onUploadAction = (ja.c_2) cachedUpload;

            boolean dirtyForMimic = composer.i(viewModel);
            Object cachedMimic = composer.L();
            if (dirtyForMimic || cachedMimic == emptyKey) {
                cachedMimic = new PreferenceSetter(viewModel, 13);
                composer.i0(cachedMimic);
            }
            ja.c_2 onMimicAction = (ja.c_2) cachedMimic;

            boolean dirtyForSync = composer.i(viewModel);
            Object cachedSync = composer.L();
            if (dirtyForSync || cachedSync == emptyKey) {
                cachedSync = new PreferenceSetter(viewModel, 14);
                composer.i0(cachedSync);
            }
            ja.c_2 onSyncAction = (ja.c_2) cachedSync;

            boolean dirtyForApp = composer.i(viewModel);
            Object cachedApp = composer.L();
            if (dirtyForApp || cachedApp == emptyKey) {
                cachedApp = new PreferenceSetter(viewModel, 15);
                composer.i0(cachedApp);
            }
            ja.c_2 onAppAction = (ja.c_2) cachedApp;

            boolean dirtyForPriority = composer.i(viewModel);
            Object cachedPriority = composer.L();
            if (dirtyForPriority || cachedPriority == emptyKey) {
                // IntPreferenceSetter values fill the three ja.e_2 positions: 2 goes to onVolume,
                // 0 to onTimeout and 1 to onInvert.
                cachedPriority = new IntPreferenceSetter(viewModel, 2);
                composer.i0(cachedPriority);
            }
            ja.e_2 onPriorityAction = (ja.e_2) cachedPriority;

            boolean dirtyForSwipe = composer.i(viewModel);
            Object cachedSwipe = composer.L();
            if (dirtyForSwipe || cachedSwipe == emptyKey) {
                cachedSwipe = new PreferenceSetter(viewModel, 16);
                composer.i0(cachedSwipe);
            }
            ja.c_2 onSwipeAction = (ja.c_2) cachedSwipe;

            boolean dirtyForFrame = composer.i(viewModel);
            Object cachedFrame = composer.L();
            if (dirtyForFrame || cachedFrame == emptyKey) {
                cachedFrame = new PreferenceSetter(viewModel, 17);
                composer.i0(cachedFrame);
            }
            ja.c_2 onFrameAction = (ja.c_2) cachedFrame;

            boolean dirtyForHid = composer.i(viewModel);
            Object cachedHid = composer.L();
            if (dirtyForHid || cachedHid == emptyKey) {
                cachedHid = new PreferenceSetter(viewModel, 18);
                composer.i0(cachedHid);
            }
            ja.c_2 onHidAction = (ja.c_2) cachedHid;

            boolean dirtyForError = composer.i(viewModel);
            Object cachedError = composer.L();
            if (dirtyForError || cachedError == emptyKey) {
                cachedError = new PreferenceSetter(viewModel, 0);
                composer.i0(cachedError);
            }
            ja.c_2 onErrorAction = (ja.c_2) cachedError;

            boolean dirtyForCoverArt = composer.i(viewModel);
            Object cachedCoverArt = composer.L();
            if (dirtyForCoverArt || cachedCoverArt == emptyKey) {
                cachedCoverArt = new IntPreferenceSetter(viewModel, 0);
                composer.i0(cachedCoverArt);
            }
            ja.e_2 onCoverArtAction = (ja.e_2) cachedCoverArt;

            boolean dirtyForEq = composer.i(viewModel);
            Object cachedEq = composer.L();
            if (dirtyForEq || cachedEq == emptyKey) {
                cachedEq = new IntPreferenceSetter(viewModel, 1);
                composer.i0(cachedEq);
            }
            ja.e_2 onEqAction = (ja.e_2) cachedEq;

            boolean dirtyForVolNorm = composer.i(viewModel);
            Object cachedVolNorm = composer.L();
            if (dirtyForVolNorm || cachedVolNorm == emptyKey) {
                cachedVolNorm = new PreferenceSetter(viewModel, 1);
                composer.i0(cachedVolNorm);
            }
            ja.c_2 onVolNormAction = (ja.c_2) cachedVolNorm;

            boolean dirtyForRescan = composer.i(viewModel);
            Object cachedRescan = composer.L();
            if (dirtyForRescan || cachedRescan == emptyKey) {
                cachedRescan = new PreferenceSetter(viewModel, 2);
                composer.i0(cachedRescan);
            }
            ja.c_2 onRescanAction = (ja.c_2) cachedRescan;

            boolean dirtyForDbUpdate = composer.i(viewModel);
            Object cachedDbUpdate = composer.L();
            if (dirtyForDbUpdate || cachedDbUpdate == emptyKey) {
                cachedDbUpdate = new PreferenceSetter(viewModel, 3);
                composer.i0(cachedDbUpdate);
            }
            ja.c_2 onDbUpdateAction = (ja.c_2) cachedDbUpdate;

            boolean dirtyForReset = composer.i(viewModel);
            Object cachedReset = composer.L();
            if (dirtyForReset || cachedReset == emptyKey) {
                cachedReset = new PreferenceSetter(viewModel, 4);
                composer.i0(cachedReset);
            }
            ja.c_2 onResetAction = (ja.c_2) cachedReset;

            // The changed value keeps item's bits (dirty & 0xE) and clears bit 0. It adds 0x8C00
            // for the snackbar and paging positions. It moves onNavigateToSettings's bits 10–12 up
            // by 18 to bits 28–30, the onSettings position that MainScaffold checks at its
            // 0x30000000 test.
            MainScaffold(item, null, drawerState2, snackbarHostState, pagingState, usbDongle, currentTab, isLoading,
                    onRefreshAction, onNavigateToSettings, onSetupAction, onHelpAction, onNavAction, onBackAction,
                    onConfigAction, onFavoriteAction, onPrefAction, onSearchAction, onToolbarAction,
                    onPlayAction, onUploadAction, onMimicAction, onSyncAction, onAppAction, onPriorityAction,
                    onSwipeAction, onFrameAction, onHidAction, onErrorAction, onCoverArtAction, onEqAction,
                    onVolNormAction, onRescanAction, onDbUpdateAction, onResetAction, composer,
                    (dirty & 0xE) | 0x8C00 | dirty << 18 & 0x70000000);

        } else {
            // When nothing changed, the whole body, including every cached callback, is left as it
            // was.
            composer.R();
        }

        z1_2 scope = composer.s();
        if (scope != null) {
            // ScreenBody is reused here with the screen's own five arguments and changed.
            // MainScaffold uses it with a different set and a trailing 2.
            scope.d = new app.ui.screen.ScreenBody(item, navController, viewModel, onNavigateToSettings, onNavigateToSetup, changed);
        }
    }

    /**
     * Draws a row of itemCount entries with y0.v_2.k. A TabRowContent built from the count and the
     * ja.c_2 callback supplies the content.
     */
    public static final void SectionHeader(int itemCount, p1.p_2 topPadding, ja.c_2 drawerState, d1.s_2 composer, int changed) {
        composer.Z(1549364539);
        // itemCount is compared as an int through composer.e, and 0x30 fixes the modifier
        // position. drawerState fills position 2 through composer.i.
        int dirty = changed
                | (composer.e(itemCount) ? 4 : 2)
                | 0x30
                | (composer.i(drawerState) ? 256 : 128);
        p1.p_2 result;
        // 0x93 covers bit 0 and the lower flag of positions 0–2. The target 146 (0x92) means all
        // three are unchanged and no forced run was requested.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            l1.d_2 tabContent = l1.i.d(-2105979151, new TabRowContent(itemCount, drawerState), composer);
            // dirty & 0xE forwards itemCount's flags unchanged, since the count is the first
            // argument of y0.v_2.k too.
            y0.v_2.k(itemCount, 0L, 0L, null, null, tabContent, composer, dirty & 0xE | 0x180030);
            result = p1.m_2.a;
        } else {
            composer.R();
            result = topPadding;
        }
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new d0.j_2(itemCount, result, drawerState, changed);
        }
    }

    /**
     * Top app bar showing productName through an IconLambda (mode 8) and applying windowInsets.
     * Both arguments are checked against null by name first.
     */
    public static final void AppHeader(o1_2 windowInsets, String productName, p1.p_2 modifier, d1.s_2 composer, int changed) {
        ka.k_2.e(windowInsets, "windowInsets");
        ka.k_2.e(productName, "productName");
        composer.Z(2021240078);
        // 0x180 fixes the modifier position, so the skip test depends only on windowInsets,
        // productName and the incoming changed value.
        int dirty = (composer.g(windowInsets) ? 4 : 2)
                | changed
                | (composer.g(productName) ? 32 : 16)
                | 0x180;
        p1.p_2 result;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            l1.d_2 titleContent = l1.i.d(-457414925, new IconLambda(productName, 8), composer);
            // windowInsets flags sit at bits 1–3. Shifting left by 15 moves them to bits 16–18
            // (0x70000), which is position 5, where windowInsets appears in the y0.u_2.b call.
            // 0x36 sets both flag bits of positions 0 and 1, the title lambda and anchor, marking
            // them fixed.
            int dirtyMask = 0x36 | dirty << 15 & 0x70000;
            p1.m_2 anchor = p1.m_2.a;
            float elevation = 0.0F;
            y0.u_2.b(titleContent, anchor, null, null, elevation, windowInsets, null, null, composer, dirtyMask, 476);
            result = anchor;
        } else {
            composer.R();
            result = modifier;
        }
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContent(windowInsets, productName, result, changed, 0);
        }
    }

    /**
     * Top bar with a back callback, a title built from onSelect and shared device state, and an
     * actions area reading the same state. Only onSelect is compared: 6 fixes the modifier
     * position, and onBack's flags come only from changed.
     */
    public static final void ToolbarBar(p1.p_2 modifier, ja.a_2 onBack, ja.c_2 onSelect, d1.s_2 composer, int changed) {
        composer.Z(-1980086996);
        int dirty = changed | 6 | (composer.i(onSelect) ? 256 : 128);
        p1.p_2 result;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object state = composer.L();
            z0_2 emptyKey = d1.n_2.a;
            if (state == emptyKey) {
                // The state holder is created once from a d3.u_2 and never rebuilt. The title and
                // the actions lambdas both capture this instance, so they read the same value.
                state = d1.c_2.s(new d3.u_2(null, 0L, 7));
                composer.i0(state);
            }
            e1_2 currentDeviceState = (e1_2) state;

            boolean backChanged = composer.i(onBack);
            Object cachedBack = composer.L();
            if (backChanged || cachedBack == emptyKey) {
                // ActionLambda mode 1 wraps onBack. It is rebuilt only when composer.i reports
                // onBack changed; otherwise the wrapper from the earlier call is reused.
                cachedBack = new ActionLambda(1, onBack);
                composer.i0(cachedBack);
            }

            l1.d_2 title = l1.i.d(-1340748316,
                    new d1.u_2(4, onSelect, currentDeviceState),
                    composer);
            l1.d_2 navigationIcon = l1.i.d(-2126746206,
                    new BottomBarContent(0, onBack),
                    composer);
            l1.d_2 actions = l1.i.d(989224255,
                    new u1_2(8, currentDeviceState),
                    composer);

            // The wrapped onBack goes in first position. BottomBarContent also receives the raw
            // onBack for the navigation icon.
            y0.v_2.a((ja.a_2) cachedBack, title, navigationIcon, actions,
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1576368);
            result = p1.m_2.a;
        } else {
            composer.R();
            result = modifier;
        }
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContent(result, onBack, onSelect, changed, 1);
        }
    }

    /**
     * Lazy grid of paged items, built with ma.a_2.g and f0.y_2 grid cells. The padding and
     * arrangement come from Dimens.spacing. The item content lambda captures pagingState and the
     * four callbacks.
     */
    public static final void ControlPanel(p1.p_2 tabContent, f0.x_2 insets, x5.b_2 pagingState, ja.c_2 action, ja.c_2 scroll, ja.c_2 swipe, ja.c_2 toggle, d1.s_2 composer, int changed) {
        composer.Z(-98077582);
        // Seven positions are compared, all from arguments. None is fixed, so a change in any one
        // of them, including tabContent used as a modifier, makes the body run.
        int dirty = changed
                | (composer.g(tabContent) ? 4 : 2)
                | (composer.g(insets) ? 32 : 16)
                | (composer.i(pagingState) ? 256 : 128)
                | (composer.i(action) ? 0x800 : 0x400)
                | (composer.i(scroll) ? 0x4000 : 0x2000)
                | (composer.i(swipe) ? 0x20000 : 0x10000)
                | (composer.i(toggle) ? 0x100000 : 0x80000);
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.T();
            // This step only affects composer state; no modifier default is computed here, because
            // tabContent is used as given.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.r();

            float indicatorSpacing = Dimens.indicatorSize;
            f0.y_2 gridCells = new f0.y_2();
            float drawerButtonSpacing = Dimens.spacing;
            // All four padding sides and the item spacing use the same Dimens.spacing, so changing
            // that value changes them together.
            b1_2 defaultSpacing = new b1_2(drawerButtonSpacing, drawerButtonSpacing, drawerButtonSpacing, drawerButtonSpacing);
            b0.g_2 spacedShape = b0.i.g(drawerButtonSpacing);

            // Java applies & before ^. The first clause recompares pagingState only when its bits,
            // XOR 0x180, exceed 0x100. Example: 0x80 (unchanged) gives 0x100 and no recheck; 0x100
            // (changed) gives 0x80, but the second clause is then true; 0x180 gives 0 and no
            // rebuild.
            boolean shapeDirty = (dirty & 0x380 ^ 0x180) > 0x100 && composer.i(pagingState) || (dirty & 0x180) == 256;
            shapeDirty |= (dirty & 0xE000) == 0x4000;
            // action, scroll, swipe and toggle each force a rebuild only when their own group
            // equals the changed pattern, e.g. scroll's 0x4000 within 0xE000.
            shapeDirty |= (dirty & 0x1C00) == 0x800;
            shapeDirty |= (dirty & 0x70000) == 0x20000;
            shapeDirty |= (dirty & 0x380000) == 0x100000;

            Object cachedTabContent = composer.L();
            if (shapeDirty || cachedTabContent == d1.n_2.a) {
                cachedTabContent = new c.b_2(pagingState, scroll, action, swipe, toggle, 1);
                composer.i0(cachedTabContent);
            }
            ja.c_2 tabContentLambda = (ja.c_2) cachedTabContent;

            // dirty << 3 moves tabContent's bits 1–3 to bits 4–6 (0x70) and insets' bits 4–6 to
            // bits 7–9 (0x380). These are positions 1 and 2 of ma.a_2.g, where those arguments are
            // passed. 0x1B0C00 marks the remaining positions it sets.
            int defaultShape = dirty << 3 & 0x380 | dirty << 3 & 0x70 | 0x1B0C00;
            ma.a_2.g(gridCells, tabContent, insets, defaultSpacing, drawerButtonSpacing, spacedShape, null, false, null, tabContentLambda, composer, defaultShape, 0x390);
        } else {
            composer.R();
        }

        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PanelContent(tabContent, insets, pagingState, action, scroll, swipe, toggle, changed);
        }
    }

    /**
     * Box aligned by p1.c_2.h holding one y0.v_2.i child that calls onRefresh and shows
     * ScaffoldContent. onRefresh is checked against null by name, and 0x36 fixes the modifier and
     * alignment positions.
     */
    public static final void RefreshableContainer(p1.p_2 modifier, p1.d_2 bottomBarColors, ja.a_2 onRefresh, d1.s_2 composer, int changed) {
        ka.k_2.e(onRefresh, "onRefresh");
        composer.Z(1474488282);
        int dirty = changed | 0x36 | (composer.i(onRefresh) ? 256 : 128);

        p1.p_2 result;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            p1.h_2 boxAlignment = p1.c_2.h;
            // The caller's bottomBarColors is replaced by p1.c_2.h on the running path. Only this
            // replaced value reaches the scope lambda, not the argument as given.
            bottomBarColors = boxAlignment;
            boolean boxAlignmentAffinity = false;

            // These four values feed the layout node in the writes below: measure policy, key hash
            // from composer.T, locals map and resolved modifier.
            p0_2 boxMeasurePolicy = b0.m_2.d(boxAlignment, boxAlignmentAffinity);
            int compositeKeyHash = Long.hashCode(composer.T);
            t1_2 compositionLocalMap = composer.m();
            p1.m_2 anchor = p1.m_2.a;
            p1.p_2 boxContent = p1.a_2.c(composer, anchor);

            n2.k_2.c.getClass();
            n2.i layoutNodeFactory = n2.j_2.b;

            // Everything from composer.b0() to composer.q(true) belongs to one node. composer.S
            // selects composer.l with n2.j_2.b or composer.l0(), and the writes must stay inside
            // the pair.
            composer.b0();
            if (composer.S) {
                composer.l(layoutNodeFactory);
            } else {
                composer.l0();
            }

            d1.c_2.w(composer, n2.j_2.f, boxMeasurePolicy);
            d1.c_2.w(composer, n2.j_2.e, compositionLocalMap);
            n2.h_2 compositeKeySetter = n2.j_2.g;
            // The key hash is written only when composer.S is set or the stored value differs.
            // Repeat calls with the same hash skip that write.
            if (composer.S || !ka.k_2.a(composer.L(), compositeKeyHash)) {
                a4.h_2.u(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            d1.c_2.w(composer, n2.j_2.d, boxContent);

            int borderColorDirty = dirty & 0x380;
            Object cachedButton = composer.L();
            // 0x100 within 0x380 means onRefresh was reported changed. That change, or an empty
            // slot, creates a new ActionLambda mode 3; otherwise the earlier wrapper is reused.
            if (borderColorDirty == 0x100 || cachedButton == d1.n_2.a) {
                cachedButton = new ActionLambda(3, onRefresh);
                composer.i0(cachedButton);
            }

            ja.a_2 button = (ja.a_2) cachedButton;

            // ScaffoldContent is the static lambda built from b0.b_2(13) and is passed as the
            // child's content.
            y0.v_2.i(0x180000, composer, button, ScaffoldContent, null, null, null, false);

            composer.q(true);
            result = anchor;
        } else {
            composer.R();
            result = modifier;
        }

        // On the skip path this is the caller's bottomBarColors; on the running path it is
        // p1.c_2.h.
        p1.d_2 finalAffinity = bottomBarColors;
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContent(result, finalAffinity, onRefresh, changed, 2);
        }
    }

    /**
     * Box around input that holds one n2_2.a element sized by Dimens.indicatorSize. 0x1B0 fixes
     * positions 1 and 2, so only input's flags from changed and bit 0 decide the skip.
     */
    public static final void InsetsContainer(p1.p_2 input, p1.p_2 modifier, p1.d_2 bottomBarColors, d1.s_2 composer, int changed) {
        composer.Z(-2035708789);
        int dirty = changed | 0x1B0;

        p1.p_2 result;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            float width = Dimens.indicatorSize;
            // On the running path result becomes a new modifier from p1.m_2.a and
            // Dimens.indicatorSize. The caller's modifier is not used for it.
            result = androidx.compose.foundation.layout.b_2.f(p1.m_2.a, width);

            p1.h_2 boxAlignment = p1.c_2.h;
            bottomBarColors = boxAlignment;
            boolean boxAlignmentAffinity = false;

            p0_2 boxMeasurePolicy = b0.m_2.d(boxAlignment, boxAlignmentAffinity);
            int compositeKeyHash = Long.hashCode(composer.T);
            t1_2 compositionLocalMap = composer.m();
            // input, not the sized modifier, is applied to the box. The sized one goes to the
            // child below.
            p1.p_2 boxContent = p1.a_2.c(composer, input);

            n2.k_2.c.getClass();
            n2.i layoutNodeFactory = n2.j_2.b;

            composer.b0();
            if (composer.S) {
                composer.l(layoutNodeFactory);
            } else {
                composer.l0();
            }

            d1.c_2.w(composer, n2.j_2.f, boxMeasurePolicy);
            d1.c_2.w(composer, n2.j_2.e, compositionLocalMap);
            n2.h_2 compositeKeySetter = n2.j_2.g;
            if (composer.S || !ka.k_2.a(composer.L(), compositeKeyHash)) {
                a4.h_2.u(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            d1.c_2.w(composer, n2.j_2.d, boxContent);

            p1.p_2 borderedContent = result;
            long sliderValue = 0L;
            long edgePadding = 0L;
            // The zeros and 0L values are passed as given. 6 sets both flag bits of the first
            // position, marking borderedContent as fixed.
            n2_2.a(borderedContent, sliderValue, 0.0F, edgePadding, 0, 0.0F, composer, 6);
            composer.q(true);
        } else {
            composer.R();
            result = modifier;
        }

        // The scope lambda records input unchanged alongside the resolved result and alignment,
        // plus the trailing mode 3 for ScreenContent.
        p1.d_2 finalAffinity = bottomBarColors;
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContent(input, result, finalAffinity, changed, 3);
        }
    }
}
