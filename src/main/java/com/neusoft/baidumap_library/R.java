package com.neusoft.baidumap_library;

public final class R {
	public static final class drawable {
		public static final int ic_launcher = 2130837526;
		public static final int icon_gcoding = 2130837535;
		public static final int popup = 2130837552;
	}

	public static final class id {
		public static final int bmapsView = 2131492882;
	}

	public static final class layout {
		public static final int activity_baidu_map = 2130903042;
	}

	public static final class string {
		public static final int app_name = 2131165184;
		public static final int hello_world = 2131165253;
		public static final int menu_settings = 2131165252;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
	}
}
