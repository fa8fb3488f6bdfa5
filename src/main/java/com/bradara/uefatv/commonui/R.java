package com.bradara.uefatv.commonui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int hero_fade_out = 2130772000;
        public static int hero_zoom_animation = 2130772001;

        private anim() {
        }
    }

    public static final class attr {
        public static int progress = 2130969665;
        public static int progressBarBgColor = 2130969666;
        public static int progressBarColor = 2130969667;
        public static int progressBarProgressThickness = 2130969669;
        public static int progressBarThickness = 2130969671;

        private attr() {
        }
    }

    public static final class bool {
        public static int isPhone = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static int black = 2131099687;
        public static int brandColor1 = 2131099694;
        public static int brandColor2 = 2131099695;
        public static int colorWhite = 2131099746;
        public static int darkBlue = 2131099773;
        public static int dialog_window_background = 2131099824;

        private color() {
        }
    }

    public static final class dimen {
        public static int branding_rect_size = 2131165269;
        public static int errorview_button_side_padding = 2131165407;
        public static int errorview_button_text_size = 2131165408;
        public static int errorview_description_text_size = 2131165409;
        public static int errorview_icon_height = 2131165410;
        public static int errorview_icon_top = 2131165411;
        public static int errorview_icon_width = 2131165412;
        public static int errorview_logo_top_margin = 2131165413;
        public static int errorview_red_rect_height = 2131165414;
        public static int errorview_red_rect_start = 2131165415;
        public static int errorview_red_rect_top = 2131165416;
        public static int errorview_red_rect_width = 2131165417;
        public static int errorview_retry_bottom = 2131165418;
        public static int errorview_teal_rect_bottom = 2131165419;
        public static int errorview_teal_rect_end = 2131165420;
        public static int errorview_teal_rect_height = 2131165421;
        public static int errorview_teal_rect_width = 2131165422;
        public static int errorview_teal_sqr_bottom = 2131165423;
        public static int errorview_teal_sqr_size = 2131165424;
        public static int errorview_teal_sqr_start = 2131165425;
        public static int errorview_title_side = 2131165426;
        public static int errorview_title_text_size = 2131165427;
        public static int errorview_title_top = 2131165428;
        public static int errorview_uefa_logo_height = 2131165429;
        public static int errorview_uefa_logo_width = 2131165430;
        public static int errorview_vertical_space = 2131165431;
        public static int home_page_indicator_height = 2131165453;
        public static int loading_indicator_size = 2131165700;
        public static int video_collection_horizontal_margin = 2131166279;
        public static int video_collection_horizontal_spacing = 2131166280;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int error_background = 2131230950;
        public static int ic_arrow_down = 2131230994;
        public static int ic_corner_branding = 2131231002;
        public static int ic_disallowed_goal = 2131231005;
        public static int ic_error_logo_uefa = 2131231006;
        public static int ic_goal = 2131231013;
        public static int ic_hero_logo = 2131231046;
        public static int ic_logo_uefa = 2131231051;
        public static int ic_match_part = 2131231056;
        public static int ic_missed_penalty = 2131231063;
        public static int ic_no_internet = 2131231197;
        public static int ic_own_goal = 2131231199;
        public static int ic_penalty = 2131231203;
        public static int ic_rect_red = 2131231213;
        public static int ic_rect_teal = 2131231214;
        public static int ic_red_card = 2131231215;
        public static int ic_resume_live = 2131231220;
        public static int ic_resume_live_alt = 2131231221;
        public static int ic_square_teal = 2131231226;
        public static int ic_substitution = 2131231227;
        public static int ic_yellow_card = 2131231241;
        public static int layerlist_error = 2131231245;

        private drawable() {
        }
    }

    public static final class font {
        public static int barlow_bold = 2131296256;
        public static int barlow_condensed_bold = 2131296257;
        public static int barlow_condensed_light = 2131296258;
        public static int barlow_condensed_medium = 2131296259;
        public static int barlow_condensed_regular = 2131296260;
        public static int barlow_condensed_semibold = 2131296261;
        public static int barlow_condensed_thin = 2131296262;
        public static int barlow_light = 2131296263;
        public static int barlow_medium = 2131296264;
        public static int barlow_regular = 2131296265;
        public static int barlow_semibold = 2131296266;
        public static int barlow_thin = 2131296267;
        public static int bravo_sc = 2131296268;
        public static int roboto_bold = 2131296269;
        public static int roboto_light = 2131296270;
        public static int roboto_medium = 2131296271;
        public static int roboto_regular = 2131296272;
        public static int sanfrancisco_bold = 2131296273;
        public static int sanfrancisco_light = 2131296274;
        public static int sanfrancisco_medium = 2131296275;
        public static int sanfrancisco_regular = 2131296276;
        public static int sanfrancisco_semibold = 2131296277;

        private font() {
        }
    }

    public static final class id {
        public static int animation_view = 2131427467;
        public static int contentContainer = 2131427702;
        public static int errorview_icon = 2131427838;
        public static int errorview_message = 2131427839;
        public static int errorview_red_rect = 2131427840;
        public static int errorview_retry = 2131427841;
        public static int errorview_teal_rect = 2131427842;
        public static int errorview_teal_sqr1 = 2131427843;
        public static int errorview_teal_sqr2 = 2131427844;
        public static int errorview_teal_sqr3 = 2131427845;
        public static int errorview_teal_sqr4 = 2131427846;
        public static int errorview_teal_sqr5 = 2131427847;
        public static int errorview_teal_sqr6 = 2131427848;
        public static int errorview_teal_sqr7 = 2131427849;
        public static int errorview_title = 2131427850;
        public static int errorview_uefa_logo = 2131427851;
        public static int fake_frame = 2131427883;
        public static int lottieAnimationView = 2131428178;
        public static int navigation_login_page_id = 2131428331;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_error = 2131623964;
        public static int activity_splash = 2131623966;
        public static int list_item_type_adapter_missing_error = 2131624117;
        public static int view_loading_indicator = 2131624271;
        public static int view_model_symbol_generator = 2131624272;

        private layout() {
        }
    }

    public static final class raw {
        public static int lottie_loading_animation = 2131886087;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951653;
        public static int back = 2131951655;
        public static int chromechast_available = 2131951718;
        public static int dialog_btn_quit = 2131951764;
        public static int dialog_btn_stay = 2131951765;
        public static int dialog_message_close_app = 2131951766;
        public static int dialog_title_close_app = 2131951767;
        public static int error_description_general = 2131951776;
        public static int error_description_no_internet = 2131951777;
        public static int error_geo_blocked = 2131951778;
        public static int error_title_general = 2131951780;
        public static int error_title_no_internet = 2131951781;
        public static int error_video_conflict = 2131951782;
        public static int match_event_disallowed_goal = 2131951954;
        public static int match_event_first_extra_time = 2131951955;
        public static int match_event_first_half = 2131951956;
        public static int match_event_goal = 2131951957;
        public static int match_event_goal_on_penalty = 2131951958;
        public static int match_event_missed_penalty = 2131951959;
        public static int match_event_own_goal = 2131951960;
        public static int match_event_penalty = 2131951961;
        public static int match_event_penalty_missed_by = 2131951962;
        public static int match_event_penalty_phase = 2131951963;
        public static int match_event_red_card = 2131951964;
        public static int match_event_scored_by = 2131951965;
        public static int match_event_second_extra_time = 2131951966;
        public static int match_event_second_half = 2131951967;
        public static int match_event_substitution = 2131951968;
        public static int match_event_yellow_card = 2131951969;
        public static int more_app_version_format = 2131951992;
        public static int pattern_playback_time_hours = 2131952106;
        public static int pattern_playback_time_mins = 2131952107;
        public static int try_again = 2131952149;

        private string() {
        }
    }

    public static final class style {
        public static int DialogAnimation = 2132017509;
        public static int DialogTheme = 2132017510;
        public static int ErrorView_Button = 2132017512;
        public static int ErrorView_Description = 2132017513;
        public static int ErrorView_Title = 2132017514;
        public static int TextStyle = 2132017832;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleProgressBar = {
                2130969665,
                2130969666,
                2130969667,
                2130969669,
                2130969671
        };
        public static int CircleProgressBar_progress = 0;
        public static int CircleProgressBar_progressBarBgColor = 1;
        public static int CircleProgressBar_progressBarColor = 2;
        public static int CircleProgressBar_progressBarProgressThickness = 3;
        public static int CircleProgressBar_progressBarThickness = 4;

        private styleable() {
        }
    }
}
