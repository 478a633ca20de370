/*
 * One Robolectric test walks a table that pairs activity classes with layout resources. For each
 * row it checks that the manifest resolves the activity, that it sets up, and that the view it
 * shows carries the layout's entry name as its tag. The test first checks the row count, then
 * builds each activity from an explicit intent and inspects the first child of
 * android.R.id.content. That root's own first child must be a visible plain TextView, so every
 * listed layout has to start with one. The resolve and tag assertions put the activity class in
 * their message, which names the failing row.
 */
package com.nornevio.qmmfcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each of the small screens is registered, opens, and shows the layout that its onCreate sets. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /** Screen and the layout its onCreate names. */
    private static final Object[][] SCREENS = {
        {com.dream.baselib.fvfsjrd.DailySignActivity.class, com.nornevio.qmmfcg.R.layout.fvfsjrd_daily_sign_activity},
        {com.dream.baselib.fvfsjrd.SearchGoodsActivity.class, com.nornevio.qmmfcg.R.layout.fvfsjrd_search_goods_activity},
        {com.dream.baselib.idadylb.CallActivity.class, com.nornevio.qmmfcg.R.layout.idadylb_call_activity},
        {com.dream.baselib.idadylb.CameraActivity.class, com.nornevio.qmmfcg.R.layout.idadylb_camera_activity},
        {com.dream.baselib.idadylb.InitActivity.class, com.nornevio.qmmfcg.R.layout.idadylb_init_activity},
        {com.dream.baselib.pojo.activity.LanguageActivity.class, com.nornevio.qmmfcg.R.layout.activity_language},
        {com.dream.baselib.pojo.activity.MerchantActivity.class, com.nornevio.qmmfcg.R.layout.activity_merchant},
        {com.dream.baselib.pojo.activity.ShareActivity.class, com.nornevio.qmmfcg.R.layout.activity_share},
        {com.dream.common.adn.wrrnua.GoodsCommentActivity.class, com.nornevio.qmmfcg.R.layout.xae_activity_goods_comment},
        {com.dream.common.adn.wrrnua.MediaPlayerActivity.class, com.nornevio.qmmfcg.R.layout.xae_activity_media_player},
        {com.dream.common.adn.wrrnua.SplashGuideActivity.class, com.nornevio.qmmfcg.R.layout.xae_activity_splash_guide},
        {com.dream.common.adn.xemykk.CleanActivity.class, com.nornevio.qmmfcg.R.layout.xae_activity_clean},
        {com.dream.common.adn.xemykk.VideoCompressActivity.class, com.nornevio.qmmfcg.R.layout.xae_activity_video_compress},
        {com.dream.common.api.model.dialog.SubCategoryActivity.class, com.nornevio.qmmfcg.R.layout.activity_sub_category},
        {com.dream.common.api.model.dialog.ValidateActivity.class, com.nornevio.qmmfcg.R.layout.activity_validate},
        {com.dream.common.api.model.kppeztc.FontSizeActivity.class, com.nornevio.qmmfcg.R.layout.activity_font_size},
        {com.dream.common.api.model.kppeztc.VideoPlayerActivity.class, com.nornevio.qmmfcg.R.layout.activity_video_player},
        {com.dream.common.api.model.network.ui.PointActivity.class, com.nornevio.qmmfcg.R.layout.activity_points_sharing},
        {com.dream.common.api.model.viewmodel.presenter.BetaActivity.class, com.nornevio.qmmfcg.R.layout.presenter_beta_activity},
        {com.dream.common.api.model.viewmodel.presenter.ZetaActivity.class, com.nornevio.qmmfcg.R.layout.presenter_zeta_activity},
        {com.dream.common.api.model.zipdqld.WeatherActivity.class, com.nornevio.qmmfcg.R.layout.zipdqld_weather_activity},
        {com.dream.common.oxkawvb.DeltaActivity.class, com.nornevio.qmmfcg.R.layout.oxkawvb_delta_activity},
        {com.dream.common.oxkawvb.LogViewerActivity.class, com.nornevio.qmmfcg.R.layout.oxkawvb_log_viewer_activity},
        {com.nornevio.fsstsdd.SeckillActivity.class, com.nornevio.qmmfcg.R.layout.activity_seckill},
        {com.nornevio.fsstsdd.ThemeActivity.class, com.nornevio.qmmfcg.R.layout.activity_theme},
        {com.nornevio.helper.builder.FriendsListActivity.class, com.nornevio.qmmfcg.R.layout.activity_friends_list},
        {com.nornevio.helper.builder.MomentsActivity.class, com.nornevio.qmmfcg.R.layout.activity_moments},
        {com.nornevio.llnsfkd.TranslationActivity.class, com.nornevio.qmmfcg.R.layout.activity_translation},
        {com.nornevio.ludqewc.WatchLiveActivity.class, com.nornevio.qmmfcg.R.layout.activity_watch_live},
        {com.nornevio.pojo.BetaActivity.class, com.nornevio.qmmfcg.R.layout.pojo_beta_activity},
        {com.nornevio.pojo.FriendActivity.class, com.nornevio.qmmfcg.R.layout.pojo_friend_activity},
        {com.nornevio.pojo.activity.ClockActivity.class, com.nornevio.qmmfcg.R.layout.activity_clock_activity},
        {com.nornevio.pojo.activity.ScreenRecordActivity.class, com.nornevio.qmmfcg.R.layout.activity_screen_record_activity},
        {com.nornevio.pojo.activity.StatisticsActivity.class, com.nornevio.qmmfcg.R.layout.activity_statistics_activity},
        {com.nornevio.pojo.database.GrowthActivity.class, com.nornevio.qmmfcg.R.layout.activity_growth_value},
        {com.nornevio.pojo.database.StartLiveActivity.class, com.nornevio.qmmfcg.R.layout.activity_start_live},
        {com.nornevio.presenter.dialog.PayResultActivity.class, com.nornevio.qmmfcg.R.layout.activity_pay_reslt},
        {com.nornevio.presenter.dialog.TemperatureActivity.class, com.nornevio.qmmfcg.R.layout.fragment_temperature},
        {com.nornevio.qmmfcg.arfevuc.dto.PrivacyPolicyActivity.class, com.nornevio.qmmfcg.R.layout.dto_privacy_policy_activity},
        {com.nornevio.qmmfcg.arfevuc.dto.SearchActivity.class, com.nornevio.qmmfcg.R.layout.dto_search_activity},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.AltitudeActivity.class, com.nornevio.qmmfcg.R.layout.yyhrgfb_altitude_activity},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.BackupActivity.class, com.nornevio.qmmfcg.R.layout.yyhrgfb_backup_activity},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.BrowserActivity.class, com.nornevio.qmmfcg.R.layout.yyhrgfb_browser_activity},
        {com.nornevio.qmmfcg.aymdjgb.goohsgb.AddressActivity.class, com.nornevio.qmmfcg.R.layout.activity_address},
        {com.nornevio.qmmfcg.aymdjgb.goohsgb.DiscoverActivity.class, com.nornevio.qmmfcg.R.layout.activity_discover},
        {com.nornevio.qmmfcg.bnlksdb.manager.factory.EntryActivity.class, com.nornevio.qmmfcg.R.layout.activity_entry},
        {com.nornevio.qmmfcg.bnlksdb.manager.factory.StyleActivity.class, com.nornevio.qmmfcg.R.layout.activity_style},
        {com.nornevio.qmmfcg.ctmccmb.factory.ExchangeActivity.class, com.nornevio.qmmfcg.R.layout.factory_exchange_activity},
        {com.nornevio.qmmfcg.ctmccmb.factory.GoodsCommentActivity.class, com.nornevio.qmmfcg.R.layout.factory_goods_comment_activity},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.CacheClearActivity.class, com.nornevio.qmmfcg.R.layout.service_cache_clear_activity},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.CategoryActivity.class, com.nornevio.qmmfcg.R.layout.activity_category},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.SplashGuideActivity.class, com.nornevio.qmmfcg.R.layout.activity_splash_guide},
        {com.nornevio.qmmfcg.owzlhrb.manager.entity.GoodsCommentActivity.class, com.nornevio.qmmfcg.R.layout.entity_goods_comment_activity},
        {com.nornevio.qmmfcg.owzlhrb.manager.entity.ProductListActivity.class, com.nornevio.qmmfcg.R.layout.entity_product_list_activity},
        {com.nornevio.qmmfcg.qdeeze.boiire.CallActivity.class, com.nornevio.qmmfcg.R.layout.boiire_call_activity},
        {com.nornevio.qmmfcg.qdeeze.boiire.PeopleNearbyActivity.class, com.nornevio.qmmfcg.R.layout.boiire_people_nearby_activity},
        {com.nornevio.service.ChatActivity.class, com.nornevio.qmmfcg.R.layout.activity_chat},
        {com.nornevio.service.SetupActivity.class, com.nornevio.qmmfcg.R.layout.activity_setup},
        {com.nornevio.tvikvi.LocationActivity.class, com.nornevio.qmmfcg.R.layout.activity_location},
        {com.nornevio.ui.adapter.GroupDetailActivity.class, com.nornevio.qmmfcg.R.layout.activity_group_detail},
        {com.nornevio.ui.adapter.OptimizeActivity.class, com.nornevio.qmmfcg.R.layout.activity_optimize},
    };

    /**
     * Every row runs in this one test, so the first failing row stops the rest from being checked.
     */
    @Test
    public void everySmallScreenShowsItsLayout() {
        // The count pins the table at 61 rows, so adding or dropping a screen means changing this
        // number too.
        assertEquals(61, SCREENS.length);
        for (Object[] row : SCREENS) {
            // Rows are Object[], so the class needs an unchecked cast, and the suppression covers
            // only this declaration.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[0];
            // One explicit intent on the class serves both the manifest lookup and building the
            // activity.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            // resolveActivity returns null for an activity the manifest does not declare, which
            // fails here before setup is tried.
            assertNotNull(screen + " is in the manifest",
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            // setup() runs create, start, post-create, resume and visible, so the content view set
            // in onCreate is in place.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The first child of the content frame is the root view of the layout the activity
            // set.
            View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The layout id is turned into its entry name; for example, R.layout.activity_chat
            // gives activity_chat.
            String layout = activity.getResources().getResourceEntryName((Integer) row[1]);
            // The root's tag must equal that entry name, so a screen that sets a different layout,
            // or a root without that tag, fails with the class named.
            assertEquals(screen.getName(), layout, shown.getTag());
            // The root is cast to ViewGroup, so a layout whose root is a single view fails with a
            // ClassCastException.
            assertEquals(View.VISIBLE, ((ViewGroup) shown).getChildAt(0).getVisibility());
            // getClass is compared exactly, so a TextView subclass in that position also fails.
            assertEquals(TextView.class, ((ViewGroup) shown).getChildAt(0).getClass());
        }
    }
}
