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

    /** Screen and the layout its onCreate names (by R or by the number the code writes). */
    private static final Object[][] SCREENS = {
        {com.dream.baselib.fvfsjrd.DailySignActivity.class, 2131427696},
        {com.dream.baselib.fvfsjrd.SearchGoodsActivity.class, 2131427697},
        {com.dream.baselib.idadylb.CallActivity.class, 2131427698},
        {com.dream.baselib.idadylb.CameraActivity.class, 2131427699},
        {com.dream.baselib.idadylb.InitActivity.class, 2131427700},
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
        {com.dream.common.api.model.viewmodel.presenter.BetaActivity.class, 2131427733},
        {com.dream.common.api.model.viewmodel.presenter.ZetaActivity.class, 2131427734},
        {com.dream.common.api.model.zipdqld.WeatherActivity.class, 2131427735},
        {com.dream.common.oxkawvb.DeltaActivity.class, 2131427743},
        {com.dream.common.oxkawvb.LogViewerActivity.class, 2131427744},
        {com.nornevio.fsstsdd.SeckillActivity.class, com.nornevio.qmmfcg.R.layout.activity_seckill},
        {com.nornevio.fsstsdd.ThemeActivity.class, com.nornevio.qmmfcg.R.layout.activity_theme},
        {com.nornevio.helper.builder.FriendsListActivity.class, com.nornevio.qmmfcg.R.layout.activity_friends_list},
        {com.nornevio.helper.builder.MomentsActivity.class, com.nornevio.qmmfcg.R.layout.activity_moments},
        {com.nornevio.llnsfkd.TranslationActivity.class, com.nornevio.qmmfcg.R.layout.activity_translation},
        {com.nornevio.ludqewc.WatchLiveActivity.class, com.nornevio.qmmfcg.R.layout.activity_watch_live},
        {com.nornevio.pojo.BetaActivity.class, 2131427798},
        {com.nornevio.pojo.FriendActivity.class, 2131427799},
        {com.nornevio.pojo.activity.ClockActivity.class, 2131427795},
        {com.nornevio.pojo.activity.ScreenRecordActivity.class, 2131427796},
        {com.nornevio.pojo.activity.StatisticsActivity.class, 2131427797},
        {com.nornevio.pojo.database.GrowthActivity.class, com.nornevio.qmmfcg.R.layout.activity_growth_value},
        {com.nornevio.pojo.database.StartLiveActivity.class, com.nornevio.qmmfcg.R.layout.activity_start_live},
        {com.nornevio.presenter.dialog.PayResultActivity.class, com.nornevio.qmmfcg.R.layout.activity_pay_reslt},
        {com.nornevio.presenter.dialog.TemperatureActivity.class, com.nornevio.qmmfcg.R.layout.fragment_temperature},
        {com.nornevio.qmmfcg.arfevuc.dto.PrivacyPolicyActivity.class, 2131427812},
        {com.nornevio.qmmfcg.arfevuc.dto.SearchActivity.class, 2131427813},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.AltitudeActivity.class, 2131427814},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.BackupActivity.class, 2131427815},
        {com.nornevio.qmmfcg.awzoofb.yyhrgfb.BrowserActivity.class, 2131427816},
        {com.nornevio.qmmfcg.aymdjgb.goohsgb.AddressActivity.class, com.nornevio.qmmfcg.R.layout.activity_address},
        {com.nornevio.qmmfcg.aymdjgb.goohsgb.DiscoverActivity.class, com.nornevio.qmmfcg.R.layout.activity_discover},
        {com.nornevio.qmmfcg.bnlksdb.manager.factory.EntryActivity.class, com.nornevio.qmmfcg.R.layout.activity_entry},
        {com.nornevio.qmmfcg.bnlksdb.manager.factory.StyleActivity.class, com.nornevio.qmmfcg.R.layout.activity_style},
        {com.nornevio.qmmfcg.ctmccmb.factory.ExchangeActivity.class, 2131427821},
        {com.nornevio.qmmfcg.ctmccmb.factory.GoodsCommentActivity.class, 2131427822},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.CacheClearActivity.class, 2131427823},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.CategoryActivity.class, com.nornevio.qmmfcg.R.layout.activity_category},
        {com.nornevio.qmmfcg.dkmckpb.dto.service.SplashGuideActivity.class, com.nornevio.qmmfcg.R.layout.activity_splash_guide},
        {com.nornevio.qmmfcg.owzlhrb.manager.entity.GoodsCommentActivity.class, 2131427851},
        {com.nornevio.qmmfcg.owzlhrb.manager.entity.ProductListActivity.class, 2131427852},
        {com.nornevio.qmmfcg.qdeeze.boiire.CallActivity.class, 2131427853},
        {com.nornevio.qmmfcg.qdeeze.boiire.PeopleNearbyActivity.class, 2131427854},
        {com.nornevio.service.ChatActivity.class, com.nornevio.qmmfcg.R.layout.activity_chat},
        {com.nornevio.service.SetupActivity.class, com.nornevio.qmmfcg.R.layout.activity_setup},
        {com.nornevio.tvikvi.LocationActivity.class, com.nornevio.qmmfcg.R.layout.activity_location},
        {com.nornevio.ui.adapter.GroupDetailActivity.class, com.nornevio.qmmfcg.R.layout.activity_group_detail},
        {com.nornevio.ui.adapter.OptimizeActivity.class, com.nornevio.qmmfcg.R.layout.activity_optimize},
    };

    @Test
    public void everySmallScreenShowsItsLayout() {
        assertEquals(61, SCREENS.length);
        for (Object[] row : SCREENS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            assertNotNull(screen + " is in the manifest",
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String layout = activity.getResources().getResourceEntryName((Integer) row[1]);
            assertEquals(screen.getName(), layout, shown.getTag());
            assertEquals(View.VISIBLE, ((ViewGroup) shown).getChildAt(0).getVisibility());
            assertEquals(TextView.class, ((ViewGroup) shown).getChildAt(0).getClass());
        }
    }
}
