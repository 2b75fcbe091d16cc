package com.dalbelia.passportreader.sdk;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
    }

    public static final class drawable {
        public static final int camera_back = 0x7f020005;
        public static final int camera_back_nomal = 0x7f020006;
        public static final int camera_back_pressed = 0x7f020007;
        public static final int ex_doc = 0x7f020008;
        public static final int ex_folder = 0x7f020009;
        public static final int flash_off = 0x7f02000a;
        public static final int flash_on = 0x7f02000b;
        public static final int folder = 0x7f02000c;
        public static final int ic_launcher = 0x7f020016;
        public static final int picture = 0x7f02002f;
    }

    public static final class id {
        public static final int bg_camera_doctype = 0x7f0c0051;
        public static final int btn_ActivationProgram = 0x7f0c001b;
        public static final int btn_back = 0x7f0c0028;
        public static final int btn_chooserIdCardType = 0x7f0c001c;
        public static final int btn_exit = 0x7f0c001f;
        public static final int btn_importRecog = 0x7f0c001e;
        public static final int btn_repeat_takePic = 0x7f0c0027;
        public static final int btn_takePicture = 0x7f0c001d;
        public static final int et_recogPicture = 0x7f0c0026;
        public static final int filename_list = 0x7f0c0038;
        public static final int imbtn_camera_back = 0x7f0c0053;
        public static final int imbtn_flash = 0x7f0c0050;
        public static final int img = 0x7f0c0039;
        public static final int relativeLayout = 0x7f0c0037;
        public static final int serialdialogEdittext = 0x7f0c004b;
        public static final int serialdialogTextview = 0x7f0c004a;
        public static final int surfaceViwe = 0x7f0c004f;
        public static final int title = 0x7f0c003a;
        public static final int tv_camera_doctype = 0x7f0c0052;
        public static final int viewfinder_view = 0x7f0c0054;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030007;
        public static final int activity_show_result = 0x7f03000a;
        public static final int filemanage = 0x7f03000e;
        public static final int filemanage_listview = 0x7f03000f;
        public static final int serialdialog = 0x7f030013;
        public static final int dalbelia_demo_carmera = 0x7f03001e;
    }

    public static final class menu {
        public static final int main = 0x7f0d0002;
    }

    public static final class string {
        public static final int ActivationProgram = 0x7f070010;
        public static final int California_driver_license = 0x7f07003d;
        public static final int Driver_license = 0x7f07003c;
        public static final int EPT_HK_Macau = 0x7f07002e;
        public static final int HK_IDcard = 0x7f07003e;
        public static final int HRPO = 0x7f070033;
        public static final int HRPR = 0x7f070034;
        public static final int IDCard_Macau = 0x7f07002f;
        public static final int ID_card = 0x7f07002d;
        public static final int MRTTTP = 0x7f070030;
        public static final int MyKad = 0x7f070035;
        public static final int NEEPT_HK_Macau = 0x7f070032;
        public static final int NTRTTTMTP = 0x7f070037;
        public static final int NTRTTTMTP_01 = 0x7f070038;
        public static final int National_health_insurance_card = 0x7f07003b;
        public static final int Singapore_IDcard = 0x7f070040;
        public static final int TRTTTMTP = 0x7f070036;
        public static final int Taiwan_IDcard_front = 0x7f070039;
        public static final int Taiwan_IDcard_reverse = 0x7f07003a;
        public static final int US = 0x7f07003f;
        public static final int action_settings = 0x7f070001;
        public static final int activation_success = 0x7f070014;
        public static final int app_name = 0x7f070000;
        public static final int back = 0x7f070016;
        public static final int backLastDir = 0x7f07000e;
        public static final int back_confirm = 0x7f070019;
        public static final int cancel = 0x7f070009;
        public static final int china_driver = 0x7f070042;
        public static final int china_driving_license = 0x7f070043;
        public static final int chooseRecogType = 0x7f07001a;
        public static final int chooserIdCardType = 0x7f07000f;
        public static final int company_name = 0x7f07000c;
        public static final int confirm = 0x7f07001b;
        public static final int dialog_title = 0x7f070015;
        public static final int exception = 0x7f07001f;
        public static final int exception1 = 0x7f070020;
        public static final int exception2 = 0x7f070021;
        public static final int exception3 = 0x7f070022;
        public static final int exception4 = 0x7f070023;
        public static final int exception5 = 0x7f070024;
        public static final int exception6 = 0x7f070025;
        public static final int exception7 = 0x7f070026;
        public static final int exception8 = 0x7f070027;
        public static final int exception9 = 0x7f070028;
        public static final int exit = 0x7f070017;
        public static final int fileManage = 0x7f07000d;
        public static final int importRecog = 0x7f070018;
        public static final int license_verification_failed = 0x7f070012;
        public static final int mrz = 0x7f070041;
        public static final int network_unused = 0x7f07002b;
        public static final int online_activation = 0x7f070013;
        public static final int passport = 0x7f07002c;
        public static final int please_connect_network = 0x7f07002a;
        public static final int recognized_failed = 0x7f070029;
        public static final int takePicture = 0x7f070011;
        public static final int toast_autofocus_failure = 0x7f07001d;
        public static final int unsupport_auto_focus = 0x7f07001c;
        public static final int unsupportflash = 0x7f07001e;
        public static final int visa = 0x7f070031;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }
}
