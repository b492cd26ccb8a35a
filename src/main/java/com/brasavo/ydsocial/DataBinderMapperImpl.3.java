package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.ActivityMainMapResultBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMapResultBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMaterialsMoreBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineAssetPoolBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineAssetPoolRechargeBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineBindingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineDropLikeBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineFeedbackBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineFeedbackPictureBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineGiftReceiveBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineLikeBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineRecordBindingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineRecordBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineReportBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineTeamNewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMineTeamSearchBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityDownloadBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityExample1BindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityExampleBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityFirstBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityForgetMainPasswordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityForgetNameMainPasswordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityFourBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityMainPasswordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinoritySecondBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMinorityThirdBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMyBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMyGradeBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityOpenYdsocialBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityOtherMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPdfBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPeopleKnowBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPersonalityDressUpBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPictureAddHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPictureHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPlatformNotificationBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityPostageSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityRecentVisitsBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityRechargeResultBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityRedEnvelopeSquareBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityRedEnvelopeSquareRecordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityReleaseLabelBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityReportPeopleNewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityScreenshotBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySearchMainBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySearchNewMainResultBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySearchReportBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySecurityCenterBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityServiceMessagesBindingImpl;

/**
 * Resolves layout ids to the binding classes of this module for the androidx DataBinderMapper
 * lookup. Each successful call builds a new binding object and nothing is cached, so two calls for
 * the same view return two distinct instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 to 100 to their generated bindings, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(
      DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers only ids 51 to 100. Any other id skips every case and reaches the null
    // return below. Each case sits in its own braces so a case can be edited without clashing with
    // names in its neighbours.
    switch(internalId) {
      // Each case follows the same rule. The id picks the expected layout, and the tag must equal
      // that layout's tag string exactly, including the trailing "_0". A near miss such as
      // "layout/activity_main_map_result" without the suffix is rejected just like a foreign tag.
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then ends in the IllegalArgumentException below, whose message
        // reads "Received: null" through string concatenation.
        if ("layout/activity_main_map_result_0".equals(tag)) {
          return new ActivityMainMapResultBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. Null is kept for ids
        // outside this range, so callers can tell a mismatched id and view pair from an id this
        // method does not handle. Never build a binding for a view whose tag does not match, and
        // never fall through to the next case.
        throw new IllegalArgumentException("The tag for activity_main_map_result is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_map_result_0".equals(tag)) {
          return new ActivityMapResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_result is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_materials_more_0".equals(tag)) {
          return new ActivityMaterialsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materials_more is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_mine_asset_pool_0".equals(tag)) {
          return new ActivityMineAssetPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_asset_pool is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_mine_asset_pool_recharge_0".equals(tag)) {
          return new ActivityMineAssetPoolRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_asset_pool_recharge is invalid. Received: " + tag);
      }
      case  56: {
        // The layout activity_mine_binding already ends in "binding". The usual class name, the
        // PascalCase layout name plus "Binding", therefore comes out as
        // ActivityMineBindingBindingImpl. Renaming the layout or the class must keep the two in
        // step with the tag string above.
        if ("layout/activity_mine_binding_0".equals(tag)) {
          return new ActivityMineBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_binding is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_mine_drop_like_0".equals(tag)) {
          return new ActivityMineDropLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_drop_like is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_mine_feedback_0".equals(tag)) {
          return new ActivityMineFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_feedback is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_mine_feedback_picture_0".equals(tag)) {
          return new ActivityMineFeedbackPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_feedback_picture is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_mine_gift_receive_0".equals(tag)) {
          return new ActivityMineGiftReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_gift_receive is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_mine_like_0".equals(tag)) {
          return new ActivityMineLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_like is invalid. Received: " + tag);
      }
      case  62: {
        // The same doubled suffix as id 56 appears here: activity_mine_record_binding maps to
        // ActivityMineRecordBindingBindingImpl. The message below names the layout, not the class,
        // so a search for the layout name finds this case.
        if ("layout/activity_mine_record_binding_0".equals(tag)) {
          return new ActivityMineRecordBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_record_binding is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_mine_record_broadcast_0".equals(tag)) {
          return new ActivityMineRecordBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_record_broadcast is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_mine_report_0".equals(tag)) {
          return new ActivityMineReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_report is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_mine_team_0".equals(tag)) {
          return new ActivityMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_team is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_mine_team_new_0".equals(tag)) {
          return new ActivityMineTeamNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_team_new is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_mine_team_search_0".equals(tag)) {
          return new ActivityMineTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_team_search is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_minority_download_0".equals(tag)) {
          return new ActivityMinorityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_download is invalid. Received: " + tag);
      }
      case  69: {
        // The ids in this range follow the alphabetical order of the layout names. That is why
        // activity_minority_example takes 69 and activity_minority_example1 takes 70, even though
        // the imports list Example1 first. When ids change, keep each id, tag string and class in
        // the same case.
        if ("layout/activity_minority_example_0".equals(tag)) {
          return new ActivityMinorityExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_example is invalid. Received: " + tag);
      }
      case  70: {
        // This class differs from the one at id 69 only by the trailing digit. Check that each
        // case constructs the class whose name matches its own tag, because a swap here still
        // compiles but binds the wrong layout.
        if ("layout/activity_minority_example1_0".equals(tag)) {
          return new ActivityMinorityExample1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_example1 is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_minority_first_0".equals(tag)) {
          return new ActivityMinorityFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_first is invalid. Received: " + tag);
      }
      case  72: {
        // Ids 72 and 73 have long, similar layout names. Only the "name" segment in
        // activity_minority_forget_name_main_password separates them, and the exact comparison
        // keeps one from being accepted for the other.
        if ("layout/activity_minority_forget_main_password_0".equals(tag)) {
          return new ActivityMinorityForgetMainPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_forget_main_password is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_minority_forget_name_main_password_0".equals(tag)) {
          return new ActivityMinorityForgetNameMainPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_forget_name_main_password is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_minority_four_0".equals(tag)) {
          return new ActivityMinorityFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_four is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_minority_main_password_0".equals(tag)) {
          return new ActivityMinorityMainPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_main_password is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_minority_second_0".equals(tag)) {
          return new ActivityMinoritySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_second is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_minority_third_0".equals(tag)) {
          return new ActivityMinorityThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_third is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_my_broadcast_0".equals(tag)) {
          return new ActivityMyBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_broadcast is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_my_grade_0".equals(tag)) {
          return new ActivityMyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_grade is invalid. Received: " + tag);
      }
      case  80: {
        // Only underscores start a new capital in the class name. So activity_open_ydsocial
        // becomes ActivityOpenYdsocialBindingImpl with a single capital Y and a lowercase
        // remainder.
        if ("layout/activity_open_ydsocial_0".equals(tag)) {
          return new ActivityOpenYdsocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_ydsocial is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_other_mine_team_0".equals(tag)) {
          return new ActivityOtherMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_mine_team is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_people_know_0".equals(tag)) {
          return new ActivityPeopleKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_know is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_personality_dress_up_0".equals(tag)) {
          return new ActivityPersonalityDressUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personality_dress_up is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_picture_add_hello_setting_0".equals(tag)) {
          return new ActivityPictureAddHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_add_hello_setting is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_picture_hello_setting_0".equals(tag)) {
          return new ActivityPictureHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_hello_setting is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_platform_notification_0".equals(tag)) {
          return new ActivityPlatformNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_notification is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_postage_setting_0".equals(tag)) {
          return new ActivityPostageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_postage_setting is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_recent_visits_0".equals(tag)) {
          return new ActivityRecentVisitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_visits is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_recharge_result_0".equals(tag)) {
          return new ActivityRechargeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_result is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_red_envelope_square_0".equals(tag)) {
          return new ActivityRedEnvelopeSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_square is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_red_envelope_square_record_0".equals(tag)) {
          return new ActivityRedEnvelopeSquareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_square_record is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_release_label_0".equals(tag)) {
          return new ActivityReleaseLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_label is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_report_people_new_0".equals(tag)) {
          return new ActivityReportPeopleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_people_new is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_screenshot_0".equals(tag)) {
          return new ActivityScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshot is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_search_main_0".equals(tag)) {
          return new ActivitySearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_main is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_search_new_main_result_0".equals(tag)) {
          return new ActivitySearchNewMainResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new_main_result is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_search_report_0".equals(tag)) {
          return new ActivitySearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_report is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_security_center_0".equals(tag)) {
          return new ActivitySecurityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/activity_service_messages_0".equals(tag)) {
          return new ActivityServiceMessagesBindingImpl(component, view);
        }
        // The last case in the range is 100. An id of 101 or above, like one of 50 or below, gets
        // no exception here and falls through to the null return.
        throw new IllegalArgumentException("The tag for activity_service_messages is invalid. Received: " + tag);
      }
    }
    // Null means only that this method has no layout for the id. It is not an error about the tag.
    // Callers must check for null before using the result, since a missing binding surfaces here
    // rather than as an exception.
    return null;
  }

}
