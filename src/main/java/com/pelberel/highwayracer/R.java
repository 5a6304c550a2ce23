package com.pelberel.highwayracer;

public final class R {
    public static final class anim {
        public static final int fade_out=0x7f040000;
    }
    public static final class attr {
        /** Desired size of ads.
<p>
Corresponds to {@link com.google.android.gms.ads.AdSize#AdSize(int, int) AdSize}.
</p>
         */
        public static final int adSize=0x7f010000;
        /** Desired size of ad.
<p>
Corresponds to list of {@link com.google.android.gms.ads.AdSize#AdSize(int, int)
AdSizes}, comma-separated.
</p>
         */
        public static final int adSizes=0x7f010001;
        /** ID for ad unit.
<p>
Corresponds to {@link com.google.android.gms.ads.AdView#setAdUnitId(String) AdUnitId}.
</p>
         */
        public static final int adUnitId=0x7f010002;
        /** Whether to crop the image to a circle.
         */
        public static final int circleCrop=0x7f010005;
        /** Aspect ratio (width/height) of the image to display.
         */
        public static final int imageAspectRatio=0x7f010004;
        /** How this image's aspect ratio should be adjusted based on layout constraints.
         */
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int about_background=0x7f070000;
        public static final int splash_background=0x7f070001;
        public static final int white=0x7f070002;
    }
    public static final class dimen {
        public static final int banner_height=0x7f080000;
        public static final int banner_text_size=0x7f080001;
    }
    public static final class drawable {
        public static final int app_logo=0x7f020000;
        public static final int banner_background=0x7f020001;
        public static final int ic_action_search=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int qan_logo=0x7f020004;
    }
    public static final class id {
        public static final int about=0x7f0b0005;
        public static final int about_ok_button=0x7f0b0007;
        public static final int about_text=0x7f0b0006;
        public static final int adView=0x7f0b0008;
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int bottom_banner_text=0x7f0b000b;
        public static final int none=0x7f0b0002;
        public static final int qan_banner=0x7f0b0009;
        public static final int quickapp_logo=0x7f0b000a;
        public static final int splash=0x7f0b0004;
        public static final int xmllayoutexample_rendersurfaceview=0x7f0b0003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int banner_view=0x7f030001;
        public static final int qan_banner=0x7f030002;
    }
    public static final class raw {
        public static final int config=0x7f050000;
        public static final int gtm_analytics=0x7f050001;
    }
    public static final class string {
        public static final int about_text=0x7f060001;
        /** Dialog button text for the button the user will press to accept and continue. 
         */
        public static final int accept=0x7f060002;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - adToApp key
         */
        public static final int adToApp=0x7f060003;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - adToApp applovin key
         */
        public static final int adToApp_applovin=0x7f060004;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - adcolony app id
         */
        public static final int adcolony_app_id=0x7f060005;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - adcolony zone id
         */
        public static final int adcolony_zone_id=0x7f060006;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - Admob banner key
         */
        public static final int admob_id=0x7f060007;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - Admob interstial adunit
         */
        public static final int admob_interstitial_id=0x7f060008;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - airpush api key
         */
        public static final int airpush_api_key=0x7f060009;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - airpush app id
         */
        public static final int airpush_app_id=0x7f06000a;
        /** Application name that appears on the launcher and in the Action Bar if a parent activity does not specify a different label. 
         */
        public static final int app_name=0x7f06000b;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - Appodeal api
         */
        public static final int appodeal_app_key=0x7f06000c;
        /** Application name shown to the user when prompting them to share their Facebook identity.
         */
        public static final int auth_google_play_services_client_facebook_display_name=0x7f06000d;
        /** Application name shown to the user when prompting them to share their Google identity. 
         */
        public static final int auth_google_play_services_client_google_display_name=0x7f06000e;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - banner tracking link
         */
        public static final int banner_link=0x7f06000f;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - banner text
         */
        public static final int banner_text=0x7f060010;
        public static final int common_google_play_services_unknown_issue=0x7f060000;
        /** Default text for an event description.
         */
        public static final int create_calendar_message=0x7f060011;
        public static final int create_calendar_title=0x7f060012;
        /** Button text for dialog button that declines potentially dangerous permissions.
         */
        public static final int decline=0x7f060013;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - Flurry key
         */
        public static final int flurryAppKey=0x7f060014;
        public static final int share_text=0x7f060015;
        /** !!IMPORTANT!! - YOU MUST EDIT THIS VALUE - showcase tracking link
         */
        public static final int showcase_link=0x7f060016;
        /** Default text for an image description.
         */
        public static final int store_picture_message=0x7f060017;
        public static final int store_picture_title=0x7f060018;
    }
    public static final class style {
        /** Base application theme. 
         */
        public static final int AppTheme=0x7f0a0000;
        /** Dialog theme for the In App Purchase widget.
         */
        public static final int Theme_IAPTheme=0x7f0a0001;
    }
    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
    <p>
    Includes the following attributes:
    </p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #LoadingImageView_circleCrop com.pelberel.highwayracer:circleCrop}</code></td><td>Whether to crop the image to a circle.</td></tr>
    <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.pelberel.highwayracer:imageAspectRatio}</code></td><td>Aspect ratio (width/height) of the image to display.</td></tr>
    <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.pelberel.highwayracer:imageAspectRatioAdjust}</code></td><td>How this image's aspect ratio should be adjusted based on layout constraints.</td></tr>
    </table>
    @see #LoadingImageView_circleCrop
    @see #LoadingImageView_imageAspectRatio
    @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            com.pelberel.highwayracer.R.attr.imageAspectRatioAdjust, com.pelberel.highwayracer.R.attr.imageAspectRatio, com.pelberel.highwayracer.R.attr.circleCrop
        };
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          
          
          <p>Must be a boolean value, either &quot;<code>true</code>&quot; or &quot;<code>false</code>&quot;.
          
          <p>This may also be a reference to a resource (in the form
          <code>"{@code @[&#64;]&#91;<i>package</i>:&#93;<i>type</i>:<i>name</i>}"</code>) or
          theme attribute (in the form
          <code>"{@code ?[<i>package</i>:][<i>type</i>:]<i>name</i>}"</code>)
          containing a value of this type.
          @attr description
          Whether to crop the image to a circle.
          @see #LoadingImageView
         */
        public static final int LoadingImageView_circleCrop=2;
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          
          
          <p>Must be a floating point value, such as "<code>1.2</code>".
          
          <p>This may also be a reference to a resource (in the form
          <code>"{@code @[&#64;]&#91;<i>package</i>:&#93;<i>type</i>:<i>name</i>}"</code>) or
          theme attribute (in the form
          <code>"{@code ?[<i>package</i>:][<i>type</i>:]<i>name</i>}"</code>)
          containing a value of this type.
          @attr description
          Aspect ratio (width/height) of the image to display.
          @see #LoadingImageView
         */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          
          
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>none</code></td><td>0</td><td></td></tr>
          <tr><td><code>adjust_width</code></td><td>1</td><td></td></tr>
          <tr><td><code>adjust_height</code></td><td>2</td><td></td></tr>
          </table>
          @attr description
          How this image's aspect ratio should be adjusted based on layout constraints.
          @see #LoadingImageView
         */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /** Attributes that can be used with a AdsAttrs.
    <p>
    Includes the following attributes:
    </p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #AdsAttrs_adSize com.pelberel.highwayracer:adSize}</code></td><td>Desired size of ads.</td></tr>
    <tr><td><code>{@link #AdsAttrs_adSizes com.pelberel.highwayracer:adSizes}</code></td><td>Desired size of ad.</td></tr>
    <tr><td><code>{@link #AdsAttrs_adUnitId com.pelberel.highwayracer:adUnitId}</code></td><td>ID for ad unit.</td></tr>
    </table>
    @see #AdsAttrs_adSize
    @see #AdsAttrs_adSizes
    @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            com.pelberel.highwayracer.R.attr.adSize, com.pelberel.highwayracer.R.attr.adSizes, com.pelberel.highwayracer.R.attr.adUnitId
        };
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          
          
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>BANNER</code></td><td>0</td><td></td></tr>
          <tr><td><code>FULL_BANNER</code></td><td>1</td><td></td></tr>
          <tr><td><code>LARGE_BANNER</code></td><td>2</td><td></td></tr>
          <tr><td><code>LEADERBOARD</code></td><td>3</td><td></td></tr>
          <tr><td><code>MEDIUM_RECTANGLE</code></td><td>4</td><td></td></tr>
          <tr><td><code>WIDE_SKYSCRAPER</code></td><td>5</td><td></td></tr>
          <tr><td><code>SMART_BANNER</code></td><td>0xffffffff</td><td></td></tr>
          </table>
          @attr description
          Desired size of ads.
          <p>
          Corresponds to {@link com.google.android.gms.ads.AdSize#AdSize(int, int)
          AdSize}.
          </p>
          @see #AdsAttrs
         */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          
          
          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
          @attr description
          Desired size of ad.
          <p>
          Corresponds to list of {@link com.google.android.gms.ads.AdSize#AdSize(int, int)
          AdSizes}, comma-separated.
          </p>
          @see #AdsAttrs
         */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.pelberel.highwayracer.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          
          
          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
          @attr description
          ID for ad unit.
          <p>
          Corresponds to {@link com.google.android.gms.ads.AdView#setAdUnitId(String) AdUnitId}.
          </p>
          @see #AdsAttrs
         */
        public static final int AdsAttrs_adUnitId=2;
    };
}
