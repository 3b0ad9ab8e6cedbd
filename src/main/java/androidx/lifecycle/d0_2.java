/*
 * Gathers unrelated static tables and helpers in one class that is also a stateless implementation
 * of five interfaces. The tables are keyboard theme descriptors, a two-column string pair table,
 * 29 brand codes used by MP4 sniffing, and arrays of Android attribute ids whose order fixes each
 * attribute's index. The static helpers are independent entry points. They cover a parent-hint
 * search for input connections, a coroutine caller-frame walk, billing-bundle and JSON list
 * checks, and UTF-8 multi-byte decoding built on isNotTrailingByte. The rest are native ABI
 * detection that falls back to build properties and reports through logArchInfo, an MPEG
 * transport-stream clock reader, list trimming, and MP4 sniffing against BOX_TYPES. No helper
 * writes a static field, so calls share nothing beyond the objects and arrays built when the class
 * loads.
 */
package androidx.lifecycle;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.google.android.gms.internal.ads.zzgrq;
import com.obdarel.eazytype.punjabi.free.R;

import e6.d12;
import e6.df1;
import e6.eu;
import e6.hj;
import e6.im0;
import e6.kj2;
import e6.mf0;
import e6.mj2;
import e6.nc1;
import e6.nj2;
import e6.qp1;
import e6.ri1;
import e6.sg0;
import e6.yy0;
import e6.zl1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import k6.q9_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.UndispatchedMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p6.i1_2;
import p6.k1_2;

import theme.ThemeHelper;

/**
 * Declares no instance fields, so every instance behaves alike and differs only by identity. The
 * interface methods at the bottom are small delegations or no-ops, while the real work sits in
 * static methods that need no instance.
 */
public class d0_2 implements d12, nj2, im0, o2.f_2, i1_2 {

     /**
      * Shared instances created at class load; like THIRD and FOURTH they carry no state, so only
      * reference identity tells them apart.
      */
     public static final d0_2 FIRST = new d0_2();
     public static final d0_2 SECOND = new d0_2();
     /**
      * Each entry's first argument equals its array position, so THEMES[i] describes index i; keep
      * that match when inserting or reordering. Labels follow position rather than style name:
      * entry 5 uses the theme18 style under the label "Theme 1" and entry 22 uses the theme1 style
      * under "Theme 18", so look entries up by resource and index, not by the number in the label.
      */
     public static final ThemeHelper[] THEMES = {
          new ThemeHelper(0, R.style.KeyboardTheme_ICS, "Standard Black-Blue"),        // 0
          new ThemeHelper(1, R.style.KeyboardTheme_KLP, "Standard Black"),  // 1
          new ThemeHelper(2, R.style.KeyboardTheme_indigo, "Indigo Blue"),           // 2
          new ThemeHelper(3, R.style.KeyboardTheme_LXX_Light, "Standard White-Gray"),    // 3
          new ThemeHelper(4, R.style.KeyboardTheme_LXX_Dark, "Oxford Blue"),          // 4
          new ThemeHelper(5, R.style.KeyboardTheme_theme18, "Theme 1"),             // 5
          new ThemeHelper(6, R.style.KeyboardTheme_theme2, "Theme 2"),             // 6
          new ThemeHelper(7, R.style.KeyboardTheme_theme3, "Theme 3"),             // 7
          new ThemeHelper(8, R.style.KeyboardTheme_theme4, "Theme 4"),             // 8
          new ThemeHelper(9, R.style.KeyboardTheme_theme5, "Theme 5"),             // 9
          new ThemeHelper(10, R.style.KeyboardTheme_theme6, "Theme 6"),             // 10
          new ThemeHelper(11, R.style.KeyboardTheme_theme7, "Theme 7"),             // 11
          new ThemeHelper(12, R.style.KeyboardTheme_theme8, "Theme 8"),             // 12
          new ThemeHelper(13, R.style.KeyboardTheme_theme9, "Theme 9"),             // 13
          new ThemeHelper(14, R.style.KeyboardTheme_theme10, "Theme 10"),            // 14
          new ThemeHelper(15, R.style.KeyboardTheme_theme11, "Theme 11"),            // 15
          new ThemeHelper(16, R.style.KeyboardTheme_theme12, "Theme 12"),            // 16
          new ThemeHelper(17, R.style.KeyboardTheme_theme13, "Theme 13"),            // 17
          new ThemeHelper(18, R.style.KeyboardTheme_theme14, "Theme 14"),            // 18
          new ThemeHelper(19, R.style.KeyboardTheme_theme15, "Theme 15"),            // 19
          new ThemeHelper(20, R.style.KeyboardTheme_theme16, "Theme 16"),            // 20
          new ThemeHelper(21, R.style.KeyboardTheme_theme17, "Theme 17"),             // 21
          new ThemeHelper(22, R.style.KeyboardTheme_theme1, "Theme 18"),             // 22
          new ThemeHelper(23, R.style.KeyboardTheme_theme19, "Theme 19"),             // 23
          new ThemeHelper(24, R.style.KeyboardTheme_theme20, "Theme 20"),             // 24
          new ThemeHelper(25, R.style.KeyboardTheme_theme21, "Theme 21")             // 25
     };
     /**
      * sniffMp4 compares brands against these values with a hard-coded loop bound of 29, which
      * equals this array's current length. Adding or removing an entry without changing that bound
      * either skips the new values or reads past the end.
      */
     public static final int[] BOX_TYPES = {
          1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
          1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938,
          862401121, 862401122, 862417462, 862417718, 862414134, 862414646,
          1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
          1903435808, 1297305174, 1684175153, 1769172332, 1885955686
     };
     /**
      * Helper instances built once when the class loads and shared by every caller; each
      * constructor argument is fixed here and not changed anywhere in this class.
      */
     public static final hj FIRST_HELPER = new hj(2);
     public static final eu SECOND_HELPER = new eu(2);
     /**
      * Another stateless shared instance; it behaves exactly like FIRST and SECOND.
      */
     public static final d0_2 THIRD = new d0_2();
     public static final mf0 THIRD_HELPER = new mf0(2);
     public static final sg0 FOURTH_HELPER = new sg0(2);
     public static final df1 FIFTH_HELPER = new df1(8);
     public static String[][] CODE_PAIRS = {{"fwc", "row"}, {"axc", "saa"}, {"hyc", "sae"}, {"iyc", "sai"}, {"kzc", "sao"},
            {"lzc", "sau"}, {"qzc", "sea"}, {"rzc", "see"}, {"szc", "sei"}, {"xzc", "sia"}, {"yzc", "sib"},
            {"bad", "sid"}, {"cad", "sie"}, {"dad", "sif"}, {"ead", "sig"}, {"fad", "sih"}, {"gad", "sii"},
            {"had", "sij"}, {"iad", "sik"}, {"jad", "sil"}, {"kad", "sim"}, {"lad", "sin"}, {"mad", "sio"},
            {"nad", "sip"}, {"oad", "sir"}, {"pad", "sis"}, {"qad", "sit"}, {"rad", "siu"}, {"sad", "siw"},
            {"tad", "siy"}, {"uad", "si\u00c0"}, {"vad", "si\u00c2"}, {"wad", "si\u00c3"}, {"xad", "si\u00c4"},
            {"yad", "si\u00c5"}, {"zad", "si\u00c6"}, {"abd", "si\u00c8"}, {"cbd", "si\u00c9"}, {"dbd", "si\u00ca"},
            {"gbd", "ska"}, {"hbd", "skd"}, {"ibd", "ske"}, {"jbd", "skf"}, {"kbd", "skg"}, {"lbd", "skh"},
            {"mbd", "ski"}, {"nbd", "skj"}, {"obd", "skk"}, {"pbd", "skl"}, {"qbd", "skm"}, {"rbd", "skn"},
            {"sbd", "sko"}, {"tbd", "skp"}, {"ubd", "skr"}, {"vbd", "sks"}, {"wbd", "skt"}, {"xbd", "sku"},
            {"ybd", "skw"}, {"zbd", "sky"}, {"acd", "sk\u00c5"}, {"bcd", "sk\u00c6"}, {"dcd", "sk\u00c7"},
            {"ecd", "sk\u00c8"}, {"fcd", "sk\u00ca"}, {"icd", "sma"}, {"jcd", "smc"}, {"kcd", "smd"}, {"lcd", "sme"},
            {"mcd", "smf"}, {"ncd", "smg"}, {"ocd", "smh"}, {"pcd", "smi"}, {"qcd", "smj"}, {"rcd", "smk"},
            {"scd", "sml"}, {"tcd", "smm"}, {"ucd", "smn"}, {"vcd", "smo"}, {"wcd", "smp"}, {"xcd", "smr"},
            {"ycd", "sms"}, {"zcd", "smt"}, {"add", "smu"}, {"bdd", "smw"}, {"cdd", "smy"}, {"edd", "sm\u00c2"},
            {"fdd", "sm\u00c3"}, {"gdd", "sm\u00c4"}, {"hdd", "sm\u00c5"}, {"idd", "sm\u00c7"}, {"jdd", "sm\u00c8"},
            {"kdd", "sm\u00c9"}, {"ldd", "sm\u00ca"}, {"ndd", "sna"}, {"odd", "snd"}, {"pdd", "sne"}, {"qdd", "snf"},
            {"rdd", "sng"}, {"sdd", "snh"}, {"tdd", "sni"}, {"udd", "snj"}, {"vdd", "snk"}, {"wdd", "snl"},
            {"xdd", "snm"}, {"ydd", "snn"}, {"zdd", "sno"}, {"aed", "snp"}, {"bed", "snr"}, {"ced", "sns"},
            {"ded", "snt"}, {"fed", "snu"}, {"ged", "snw"}, {"hed", "sny"}, {"ied", "sn\u00c0"}, {"jed", "sn\u00c2"},
            {"ked", "sn\u00c3"}, {"led", "sn\u00c4"}, {"med", "sn\u00c5"}, {"ned", "sn\u00c6"}, {"oed", "sn\u00c7"},
            {"ped", "sn\u00c8"}, {"qed", "sn\u00ca"}, {"red", "sn\u00d8"}, {"ted", "soo"}, {"ued", "sou"},
            {"ved", "sow"}, {"yed", "sra"}, {"zed", "srb"}, {"afd", "srd"}, {"bfd", "sre"}, {"cfd", "srf"},
            {"dfd", "srg"}, {"efd", "srh"}, {"gfd", "sri"}, {"hfd", "srj"}, {"ifd", "srk"}, {"jfd", "srl"},
            {"kfd", "srm"}, {"lfd", "srn"}, {"mfd", "sro"}, {"nfd", "srp"}, {"ofd", "srr"}, {"pfd", "srs"},
            {"qfd", "srt"}, {"rfd", "sru"}, {"sfd", "srw"}, {"tfd", "sry"}, {"ufd", "sr\u00c0"}, {"vfd", "sr\u00c2"},
            {"wfd", "sr\u00c4"}, {"xfd", "sr\u00c5"}, {"yfd", "sr\u00c6"}, {"zfd", "sr\u00c7"}, {"agd", "sr\u00c8"},
            {"bgd", "sr\u00ca"}, {"egd", "sta"}, {"fgd", "stb"}, {"hgd", "stc"}, {"igd", "std"}, {"jgd", "ste"},
            {"kgd", "stf"}, {"lgd", "stg"}, {"mgd", "sth"}, {"ngd", "sti"}, {"ogd", "stj"}, {"pgd", "stk"},
            {"qgd", "stl"}, {"rgd", "stm"}, {"sgd", "stn"}, {"tgd", "sto"}, {"ugd", "stp"}, {"vgd", "str"},
            {"wgd", "sts"}, {"xgd", "stt"}, {"ygd", "stu"}, {"zgd", "stw"}, {"ahd", "sty"}, {"bhd", "st\u00c0"},
            {"chd", "st\u00c5"}, {"dhd", "st\u00c6"}, {"ehd", "st\u00c7"}, {"fhd", "st\u00c8"}, {"ghd", "st\u00c9"},
            {"ihd", "st\u00ca"}, {"khd", "sua"}, {"lhd", "sub"}, {"mhd", "suc"}, {"nhd", "sud"}, {"ohd", "sue"},
            {"phd", "suf"}, {"qhd", "sug"}, {"rhd", "suh"}, {"shd", "sui"}, {"thd", "suj"}, {"uhd", "suk"},
            {"vhd", "sul"}, {"whd", "sum"}, {"xhd", "sun"}, {"yhd", "sup"}, {"zhd", "sur"}, {"aid", "sus"},
            {"bid", "sut"}, {"cid", "suw"}, {"did", "suy"}, {"eid", "su\u00c0"}, {"fid", "su\u00c2"},
            {"gid", "su\u00c3"}, {"hid", "su\u00c4"}, {"jid", "su\u00c5"}, {"kid", "su\u00c6"}, {"lid", "su\u00c7"},
            {"mid", "su\u00c8"}, {"nid", "su\u00c9"}, {"oid", "su\u00ca"}, {"pid", "su\u00d8"}, {"ejd", "taa"},
            {"fjd", "tae"}, {"gjd", "tai"}, {"hjd", "tao"}, {"ijd", "tau"}, {"ojd", "tea"}, {"pjd", "tee"},
            {"qjd", "tei"}, {"vjd", "tia"}, {"wjd", "tib"}, {"xjd", "tic"}, {"yjd", "tid"}, {"zjd", "tie"},
            {"akd", "tif"}, {"bkd", "tig"}, {"ckd", "tih"}, {"dkd", "tii"}, {"ekd", "tij"}, {"fkd", "tik"},
            {"gkd", "til"}, {"hkd", "tim"}, {"ikd", "tin"}, {"jkd", "tio"}, {"lkd", "tip"}, {"mkd", "tir"},
            {"okd", "tis"}, {"pkd", "tit"}, {"qkd", "tiu"}, {"rkd", "tiw"}, {"skd", "tiy"}, {"tkd", "ti\u00c0"},
            {"ukd", "ti\u00c2"}, {"vkd", "ti\u00c4"}, {"wkd", "ti\u00c5"}, {"xkd", "ti\u00c6"}, {"ykd", "ti\u00c7"},
            {"zkd", "ti\u00c8"}, {"ald", "ti\u00c9"}, {"bld", "ti\u00ca"}, {"ild", "too"}, {"jld", "tou"},
            {"kld", "tow"}, {"tld", "tre"}, {"xld", "tri"}, {"yld", "tro"}, {"cmd", "tru"}, {"wmd", "uaa"},
            {"xmd", "uai"}, {"cnd", "uee"}, {"mnd", "unw"}, {"hod", "waa"}, {"opd", "wae"}, {"qpd", "wai"},
            {"xqd", "wao"}, {"yqd", "wau"}, {"crd", "wda"}, {"drd", "wdd"}, {"erd", "wde"}, {"frd", "wdf"},
            {"grd", "wdg"}, {"hrd", "wdh"}, {"ird", "wdi"}, {"jrd", "wdj"}, {"krd", "wdk"}, {"lrd", "wdl"},
            {"mrd", "wdm"}, {"nrd", "wdn"}, {"ord", "wdo"}, {"prd", "wdp"}, {"qrd", "wdr"}, {"srd", "wds"},
            {"trd", "wdt"}, {"urd", "wdu"}, {"vrd", "wdw"}, {"wrd", "wdy"}, {"xrd", "wd\u00c0"}, {"yrd", "wd\u00c4"},
            {"zrd", "wd\u00c5"}, {"asd", "wd\u00c6"}, {"bsd", "wd\u00c7"}, {"csd", "wd\u00c8"}, {"dsd", "wd\u00ca"},
            {"fsd", "wea"}, {"gsd", "web"}, {"hsd", "wec"}, {"isd", "wed"}, {"jsd", "wee"}, {"ksd", "wef"},
            {"lsd", "weg"}, {"msd", "weh"}, {"nsd", "wei"}, {"osd", "wej"}, {"psd", "wek"}, {"qsd", "wel"},
            {"rsd", "wem"}, {"tsd", "wen"}, {"usd", "weo"}, {"vsd", "wep"}, {"wsd", "wer"}, {"xsd", "wes"},
            {"ysd", "wet"}, {"zsd", "weu"}, {"atd", "wew"}, {"btd", "wey"}, {"ctd", "we\u00c0"}, {"dtd", "we\u00c2"},
            {"etd", "we\u00c3"}, {"ftd", "we\u00c4"}, {"gtd", "we\u00c5"}, {"htd", "we\u00c6"}, {"itd", "we\u00c7"},
            {"jtd", "we\u00c8"}, {"ktd", "we\u00c9"}, {"ltd", "we\u00ca"}, {"mtd", "we\u00d8"}, {"rtd", "wia"},
            {"std", "wic"}, {"utd", "wid"}, {"vtd", "wie"}, {"wtd", "wif"}, {"xtd", "wig"}, {"ytd", "wih"},
            {"ztd", "wii"}, {"aud", "wij"}, {"bud", "wik"}, {"cud", "wil"}, {"dud", "wim"}, {"eud", "win"},
            {"fud", "wio"}, {"gud", "wip"}, {"hud", "wir"}, {"iud", "wis"}, {"jud", "wit"}, {"kud", "wiu"},
            {"lud", "wiw"}, {"mud", "wiy"}, {"nud", "wi\u00c0"}, {"oud", "wi\u00c2"}, {"pud", "wi\u00c4"},
            {"qud", "wi\u00c5"}, {"rud", "wi\u00c6"}, {"sud", "wi\u00c7"}, {"tud", "wi\u00c8"}, {"vud", "wi\u00c9"},
            {"wud", "wi\u00ca"}, {"xud", "wi\u00d8"}, {"dvd", "wna"}, {"evd", "wnd"}, {"fvd", "wne"}, {"gvd", "wng"},
            {"hvd", "wnh"}, {"ivd", "wni"}, {"jvd", "wnj"}, {"kvd", "wnk"}, {"lvd", "wnl"}, {"mvd", "wnm"},
            {"nvd", "wnn"}, {"ovd", "wno"}, {"pvd", "wnp"}, {"qvd", "wnr"}, {"rvd", "wns"}, {"svd", "wnt"},
            {"tvd", "wnu"}, {"uvd", "wnw"}, {"wvd", "wny"}, {"xvd", "wn\u00c0"}, {"yvd", "wn\u00c2"},
            {"zvd", "wn\u00c3"}, {"awd", "wn\u00c5"}, {"bwd", "wn\u00c7"}, {"cwd", "wn\u00c8"}, {"dwd", "wn\u00ca"},
            {"ewd", "wn\u00d8"}, {"gwd", "woo"}, {"hwd", "wou"}, {"iwd", "wow"}, {"lwd", "wra"}, {"mwd", "wrc"},
            {"nwd", "wrd"}, {"owd", "wre"}, {"pwd", "wrf"}, {"qwd", "wrg"}, {"rwd", "wrh"}, {"swd", "wri"},
            {"twd", "wrj"}, {"uwd", "wrk"}, {"vwd", "wrl"}, {"xwd", "wrm"}, {"ywd", "wrn"}, {"zwd", "wro"},
            {"axd", "wrp"}, {"bxd", "wrr"}, {"cxd", "wrs"}, {"dxd", "wrt"}, {"exd", "wru"}, {"fxd", "wrw"},
            {"gxd", "wry"}, {"hxd", "wr\u00c0"}, {"ixd", "wr\u00c2"}, {"jxd", "wr\u00c4"}, {"kxd", "wr\u00c5"},
            {"lxd", "wr\u00c6"}, {"mxd", "wr\u00c8"}, {"nxd", "wr\u00c9"}, {"oxd", "wr\u00ca"}, {"pxd", "wr\u00d8"},
            {"txd", "wua"}, {"uxd", "wub"}, {"vxd", "wuc"}, {"wxd", "wud"}, {"yxd", "wue"}, {"zxd", "wuf"},
            {"ayd", "wug"}, {"byd", "wuh"}, {"cyd", "wui"}, {"dyd", "wuj"}, {"eyd", "wuk"}, {"fyd", "wul"},
            {"gyd", "wum"}, {"hyd", "wun"}, {"iyd", "wup"}, {"jyd", "wur"}, {"kyd", "wus"}, {"lyd", "wut"},
            {"myd", "wuw"}, {"nyd", "wuy"}, {"oyd", "wu\u00c0"}, {"pyd", "wu\u00c2"}, {"qyd", "wu\u00c3"},
            {"ryd", "wu\u00c4"}, {"syd", "wu\u00c5"}, {"tyd", "wu\u00c6"}, {"uyd", "wu\u00c8"}, {"vyd", "wu\u00c9"},
            {"wyd", "wu\u00ca"}, {"xyd", "wu\u00d8"}, {"nzd", "yaa"}, {"ozd", "yae"}, {"pzd", "yai"}, {"qzd", "yao"},
            {"rzd", "yau"}, {"tzd", "yee"}, {"uzd", "yei"}, {"xzd", "yoo"}, {"yzd", "you"}, {"bae", "yow"},
            {"eae", "\u00c0aa"}, {"fae", "\u00c0ae"}, {"gae", "\u00c0ai"}, {"hae", "\u00c0ao"}, {"iae", "\u00c0au"},
            {"nae", "\u00c0ea"}, {"oae", "\u00c0ee"}, {"pae", "\u00c0ei"}, {"uae", "\u00c0ia"}, {"vae", "\u00c0ic"},
            {"wae", "\u00c0id"}, {"xae", "\u00c0ie"}, {"yae", "\u00c0ih"}, {"zae", "\u00c0ij"}, {"abe", "\u00c0ik"},
            {"cbe", "\u00c0il"}, {"dbe", "\u00c0im"}, {"ebe", "\u00c0in"}, {"fbe", "\u00c0io"}, {"gbe", "\u00c0ip"},
            {"hbe", "\u00c0ir"}, {"ibe", "\u00c0is"}, {"jbe", "\u00c0it"}, {"kbe", "\u00c0iu"}, {"lbe", "\u00c0iw"},
            {"mbe", "\u00c0iy"}, {"nbe", "\u00c0i\u00c0"}, {"obe", "\u00c0i\u00c3"}, {"pbe", "\u00c0i\u00c4"},
            {"qbe", "\u00c0i\u00c5"}, {"rbe", "\u00c0i\u00c9"}, {"sbe", "\u00c0i\u00ca"}, {"zbe", "\u00c0oo"},
            {"ace", "\u00c0ou"}, {"bce", "\u00c0ow"}, {"ice", "\u00c0ua"}, {"jce", "\u00c0ub"}, {"kce", "\u00c0uc"},
            {"lce", "\u00c0ud"}, {"mce", "\u00c0ue"}, {"nce", "\u00c0uf"}, {"oce", "\u00c0ug"}, {"pce", "\u00c0uh"},
            {"qce", "\u00c0ui"}, {"rce", "\u00c0uj"}, {"sce", "\u00c0ul"}, {"tce", "\u00c0um"}, {"uce", "\u00c0un"},
            {"vce", "\u00c0ur"}, {"wce", "\u00c0us"}, {"xce", "\u00c0ut"}, {"yce", "\u00c0uw"},
            {"zce", "\u00c0u\u00c0"}, {"ade", "\u00c0u\u00c2"}, {"bde", "\u00c0u\u00c3"}, {"cde", "\u00c0u\u00c4"},
            {"ede", "\u00c0u\u00c5"}, {"fde", "\u00c0u\u00c6"}, {"gde", "\u00c0u\u00c7"}, {"hde", "\u00c0u\u00c8"},
            {"ide", "\u00c0u\u00c9"}, {"jde", "\u00c0u\u00ca"}, {"vde", "\u00c2aa"}, {"wde", "\u00c2ae"},
            {"xde", "\u00c2ai"}, {"yde", "\u00c2ao"}, {"zde", "\u00c2au"}, {"cee", "\u00c2ea"}, {"dee", "\u00c2ee"},
            {"fee", "\u00c2ei"}, {"qee", "\u00c2oo"}, {"ree", "\u00c2ou"}, {"see", "\u00c2ow"}, {"hfe", "\u00c3aa"},
            {"ife", "\u00c3ae"}, {"jfe", "\u00c3ai"}, {"kfe", "\u00c3ao"}, {"lfe", "\u00c3au"}, {"nfe", "\u00c3ea"},
            {"ofe", "\u00c3ee"}, {"rfe", "\u00c3oo"}, {"sfe", "\u00c3ou"}, {"tfe", "\u00c3ow"}, {"wfe", "\u00c4aa"},
            {"xfe", "\u00c4ae"}, {"yfe", "\u00c4ai"}, {"zfe", "\u00c4ao"}, {"age", "\u00c4au"}, {"cge", "\u00c4ea"},
            {"dge", "\u00c4ee"}, {"ege", "\u00c4ei"}, {"ige", "\u00c4oo"}, {"jge", "\u00c4ou"}, {"kge", "\u00c4ow"},
            {"nge", "\u00c5aa"}, {"oge", "\u00c5ae"}, {"pge", "\u00c5ai"}, {"qge", "\u00c5ao"}, {"rge", "\u00c5au"},
            {"vge", "\u00c5ea"}, {"wge", "\u00c5ee"}, {"xge", "\u00c5ei"}, {"jhe", "\u00c5oo"}, {"khe", "\u00c5ou"},
            {"lhe", "\u00c5ow"}, {"aie", "\u00c6aa"}, {"bie", "\u00c6ae"}, {"cie", "\u00c6ai"}, {"die", "\u00c6ao"},
            {"eie", "\u00c6au"}, {"kie", "\u00c6ea"}, {"lie", "\u00c6ee"}, {"mie", "\u00c6ei"}, {"rie", "\u00c6ia"},
            {"sie", "\u00c6ic"}, {"tie", "\u00c6id"}, {"uie", "\u00c6ie"}, {"vie", "\u00c6if"}, {"wie", "\u00c6ig"},
            {"xie", "\u00c6ij"}, {"yie", "\u00c6ik"}, {"zie", "\u00c6il"}, {"aje", "\u00c6im"}, {"bje", "\u00c6in"},
            {"cje", "\u00c6io"}, {"dje", "\u00c6ir"}, {"eje", "\u00c6is"}, {"fje", "\u00c6it"}, {"gje", "\u00c6iu"},
            {"hje", "\u00c6iw"}, {"ije", "\u00c6iy"}, {"kje", "\u00c6i\u00c0"}, {"lje", "\u00c6i\u00c4"},
            {"mje", "\u00c6i\u00c5"}, {"nje", "\u00c6i\u00c6"}, {"oje", "\u00c6i\u00c8"}, {"pje", "\u00c6i\u00c9"},
            {"qje", "\u00c6i\u00ca"}, {"xje", "\u00c6oo"}, {"yje", "\u00c6ou"}, {"zje", "\u00c6ow"},
            {"bke", "\u00c6ra"}, {"cke", "\u00c6rd"}, {"dke", "\u00c6re"}, {"eke", "\u00c6rf"}, {"fke", "\u00c6rg"},
            {"gke", "\u00c6rh"}, {"hke", "\u00c6ri"}, {"ike", "\u00c6rj"}, {"jke", "\u00c6rk"}, {"lke", "\u00c6rl"},
            {"mke", "\u00c6rm"}, {"nke", "\u00c6rn"}, {"oke", "\u00c6ro"}, {"pke", "\u00c6rp"}, {"qke", "\u00c6rr"},
            {"rke", "\u00c6rs"}, {"ske", "\u00c6rt"}, {"tke", "\u00c6ru"}, {"uke", "\u00c6rw"}, {"vke", "\u00c6ry"},
            {"wke", "\u00c6r\u00c0"}, {"xke", "\u00c6r\u00c2"}, {"yke", "\u00c6r\u00c4"}, {"zke", "\u00c6r\u00c5"},
            {"ale", "\u00c6r\u00c6"}, {"ble", "\u00c6r\u00c8"}, {"cle", "\u00c6r\u00c9"}, {"dle", "\u00c6r\u00ca"},
            {"tle", "\u00c7aa"}, {"ule", "\u00c7ae"}, {"vle", "\u00c7ai"}, {"wle", "\u00c7ao"}, {"xle", "\u00c7au"},
            {"bme", "\u00c7ea"}, {"cme", "\u00c7ee"}, {"dme", "\u00c7ei"}, {"pme", "\u00c7oo"}, {"qme", "\u00c7ou"},
            {"rme", "\u00c7ow"}, {"jne", "\u00c8aa"}, {"kne", "\u00c8ae"}, {"lne", "\u00c8ai"}, {"mne", "\u00c8ao"},
            {"one", "\u00c8au"}, {"sne", "\u00c8ea"}, {"tne", "\u00c8ee"}, {"une", "\u00c8ei"}, {"foe", "\u00c8oo"},
            {"goe", "\u00c8ou"}, {"hoe", "\u00c8ow"}, {"bpe", "\u00caaa"}, {"cpe", "\u00caae"}, {"dpe", "\u00caai"},
            {"epe", "\u00caao"}, {"fpe", "\u00caau"}, {"jpe", "\u00caea"}, {"kpe", "\u00caee"}, {"lpe", "\u00caei"},
            {"rpe", "\u00caia"}, {"spe", "\u00caib"}, {"tpe", "\u00caic"}, {"upe", "\u00caid"}, {"vpe", "\u00caie"},
            {"wpe", "\u00caif"}, {"xpe", "\u00caig"}, {"ype", "\u00caih"}, {"zpe", "\u00caij"}, {"aqe", "\u00caik"},
            {"bqe", "\u00cail"}, {"cqe", "\u00caim"}, {"dqe", "\u00cain"}, {"eqe", "\u00caio"}, {"fqe", "\u00caip"},
            {"gqe", "\u00cair"}, {"hqe", "\u00cais"}, {"iqe", "\u00cait"}, {"jqe", "\u00caiu"}, {"kqe", "\u00caiw"},
            {"lqe", "\u00caiy"}, {"mqe", "\u00cai\u00c0"}, {"nqe", "\u00cai\u00c4"}, {"oqe", "\u00cai\u00c5"},
            {"pqe", "\u00cai\u00c6"}, {"rqe", "\u00cai\u00c7"}, {"sqe", "\u00cai\u00c8"}, {"tqe", "\u00cai\u00c9"},
            {"uqe", "\u00cai\u00ca"}, {"bre", "\u00caoo"}, {"cre", "\u00caou"}, {"dre", "\u00caow"},
            {"jre", "\u00caua"}, {"kre", "\u00caub"}, {"lre", "\u00caud"}, {"mre", "\u00caue"}, {"nre", "\u00cauf"},
            {"ore", "\u00caug"}, {"pre", "\u00cauh"}, {"qre", "\u00caui"}, {"sre", "\u00cauj"}, {"tre", "\u00cauk"},
            {"ure", "\u00caul"}, {"vre", "\u00caum"}, {"wre", "\u00caun"}, {"xre", "\u00caup"}, {"yre", "\u00caur"},
            {"zre", "\u00caus"}, {"ase", "\u00caut"}, {"bse", "\u00cauw"}, {"cse", "\u00cau\u00c0"},
            {"dse", "\u00cau\u00c2"}, {"ese", "\u00cau\u00c3"}, {"fse", "\u00cau\u00c4"}, {"gse", "\u00cau\u00c5"},
            {"hse", "\u00cau\u00c6"}, {"ise", "\u00cau\u00c7"}, {"jse", "\u00cau\u00c9"}, {"kse", "\u00cau\u00ca"},
            {"yse", "\u00d8aa"}, {"zse", "\u00d8ae"}, {"ate", "\u00d8ai"}, {"bte", "\u00d8ao"}, {"cte", "\u00d8au"},
            {"ete", "\u00d8ea"}, {"fte", "\u00d8ee"}, {"gte", "\u00d8ei"}, {"jte", "\u00d8oo"}, {"kte", "\u00d8ou"},
            {"lte", "\u00d8ow"}, {"caa", "aa"}, {"qfa", "ab"}, {"rfa", "ac"}, {"sfa", "ad"}, {"tfa", "ae"},
            {"rga", "af"}, {"sga", "ag"}, {"tga", "ah"}, {"uga", "ai"}, {"eja", "aj"}, {"fja", "ak"}, {"gja", "al"},
            {"hja", "am"}, {"ija", "an"}, {"qka", "ao"}, {"vka", "ap"}, {"wka", "ar"}, {"cma", "as"}, {"gna", "at"},
            {"hna", "au"}, {"lna", "aw"}, {"mna", "ay"}, {"ona", "a\u00c0"}, {"pna", "a\u00c2"}, {"qna", "a\u00c3"},
            {"rna", "a\u00c4"}, {"sna", "a\u00c5"}, {"tna", "a\u00c6"}, {"una", "a\u00c7"}, {"vna", "a\u00c8"},
            {"wna", "a\u00c9"}, {"xna", "a\u00ca"}, {"yna", "a\u00d8"}, {"zna", "ch"}, {"boa", "c\u00ca"},
            {"ioa", "db"}, {"joa", "dc"}, {"koa", "dd"}, {"loa", "de"}, {"qoa", "df"}, {"roa", "dg"}, {"soa", "dh"},
            {"uoa", "di"}, {"dqa", "dj"}, {"eqa", "dk"}, {"fqa", "dl"}, {"gqa", "dm"}, {"hqa", "dn"}, {"iqa", "do"},
            {"mqa", "dp"}, {"nqa", "dr"}, {"sra", "ds"}, {"tra", "dt"}, {"ura", "du"}, {"ysa", "dw"}, {"uta", "dy"},
            {"vta", "d\u00c0"}, {"wta", "d\u00c2"}, {"xta", "d\u00c3"}, {"yta", "d\u00c4"}, {"zta", "d\u00c5"},
            {"aua", "d\u00c6"}, {"bua", "d\u00c7"}, {"cua", "d\u00c8"}, {"dua", "d\u00c9"}, {"eua", "d\u00ca"},
            {"fua", "d\u00d8"}, {"hua", "ea"}, {"pua", "eb"}, {"qua", "ec"}, {"rua", "ed"}, {"sua", "ee"},
            {"jva", "ef"}, {"kva", "eg"}, {"lva", "eh"}, {"mva", "ei"}, {"pxa", "ej"}, {"qxa", "ek"}, {"wxa", "el"},
            {"yxa", "em"}, {"zxa", "en"}, {"wya", "eo"}, {"zya", "ep"}, {"aza", "er"}, {"bza", "es"}, {"cza", "et"},
            {"dza", "eu"}, {"eza", "ew"}, {"fza", "ey"}, {"gza", "e\u00c0"}, {"hza", "e\u00c2"}, {"iza", "e\u00c4"},
            {"jza", "e\u00c5"}, {"kza", "e\u00c6"}, {"lza", "e\u00c8"}, {"mza", "e\u00c9"}, {"nza", "e\u00ca"},
            {"oza", "e\u00d8"}, {"vza", "fb"}, {"wza", "fc"}, {"xza", "fd"}, {"yza", "fe"}, {"eab", "ff"},
            {"fab", "fg"}, {"gab", "fh"}, {"hab", "fi"}, {"ibb", "fj"}, {"jbb", "fk"}, {"kbb", "fl"}, {"lbb", "fm"},
            {"mbb", "fn"}, {"nbb", "fo"}, {"rbb", "fr"}, {"ucb", "fs"}, {"vcb", "ft"}, {"wcb", "fu"}, {"xcb", "fw"},
            {"ycb", "fy"}, {"zcb", "f\u00c0"}, {"adb", "f\u00c4"}, {"bdb", "f\u00c5"}, {"cdb", "f\u00c6"},
            {"edb", "f\u00c7"}, {"fdb", "f\u00c8"}, {"gdb", "f\u00c9"}, {"hdb", "f\u00ca"}, {"odb", "gb"},
            {"pdb", "gc"}, {"qdb", "gd"}, {"rdb", "ge"}, {"vdb", "gf"}, {"wdb", "gg"}, {"xdb", "gh"}, {"zdb", "gi"},
            {"aeb", "gj"}, {"beb", "gk"}, {"ceb", "gl"}, {"deb", "gm"}, {"feb", "gn"}, {"geb", "go"}, {"keb", "gp"},
            {"leb", "gr"}, {"nfb", "gs"}, {"ofb", "gt"}, {"pfb", "gu"}, {"tgb", "gw"}, {"ugb", "gy"},
            {"vgb", "g\u00c0"}, {"wgb", "g\u00c4"}, {"xgb", "g\u00c5"}, {"ygb", "g\u00c6"}, {"zgb", "g\u00c7"},
            {"ahb", "g\u00c8"}, {"bhb", "g\u00c9"}, {"chb", "g\u00ca"}, {"dhb", "g\u00d8"}, {"lhb", "hb"},
            {"mhb", "hd"}, {"nhb", "he"}, {"rhb", "hf"}, {"shb", "hg"}, {"thb", "hh"}, {"uhb", "hi"}, {"xib", "hj"},
            {"yib", "hk"}, {"zib", "hl"}, {"ajb", "hm"}, {"bjb", "hn"}, {"cjb", "ho"}, {"gjb", "hp"}, {"hjb", "hr"},
            {"kjb", "hs"}, {"ljb", "ht"}, {"mjb", "hu"}, {"njb", "hw"}, {"ojb", "hy"}, {"pjb", "h\u00c0"},
            {"qjb", "h\u00c2"}, {"rjb", "h\u00c3"}, {"sjb", "h\u00c4"}, {"tjb", "h\u00c5"}, {"ujb", "h\u00c6"},
            {"vjb", "h\u00c7"}, {"wjb", "h\u00c8"}, {"xjb", "h\u00c9"}, {"yjb", "h\u00ca"}, {"zjb", "h\u00d8"},
            {"bkb", "ia"}, {"hkb", "ib"}, {"ikb", "ic"}, {"jkb", "id"}, {"lkb", "ie"}, {"okb", "if"}, {"pkb", "ig"},
            {"qkb", "ih"}, {"rkb", "ii"}, {"skb", "ij"}, {"tkb", "ik"}, {"zkb", "il"}, {"alb", "im"}, {"blb", "in"},
            {"gmb", "io"}, {"jmb", "ip"}, {"kmb", "ir"}, {"lmb", "is"}, {"nmb", "it"}, {"omb", "iu"}, {"pmb", "iw"},
            {"qmb", "iy"}, {"umb", "i\u00c0"}, {"vmb", "i\u00c3"}, {"wmb", "i\u00c4"}, {"xmb", "i\u00c5"},
            {"ymb", "i\u00c6"}, {"zmb", "i\u00c7"}, {"anb", "i\u00c8"}, {"bnb", "i\u00c9"}, {"cnb", "i\u00ca"},
            {"dnb", "i\u00d8"}, {"knb", "jb"}, {"lnb", "jc"}, {"mnb", "jd"}, {"onb", "je"}, {"snb", "jf"},
            {"tnb", "jg"}, {"unb", "jh"}, {"vnb", "ji"}, {"zob", "jj"}, {"apb", "jk"}, {"bpb", "jl"}, {"cpb", "jm"},
            {"dpb", "jn"}, {"epb", "jo"}, {"ipb", "jp"}, {"jpb", "jr"}, {"kpb", "js"}, {"lpb", "jt"}, {"mpb", "ju"},
            {"qpb", "jw"}, {"spb", "jy"}, {"tpb", "j\u00c0"}, {"upb", "j\u00c2"}, {"vpb", "j\u00c3"},
            {"wpb", "j\u00c4"}, {"xpb", "j\u00c5"}, {"ypb", "j\u00c6"}, {"zpb", "j\u00c7"}, {"aqb", "j\u00c8"},
            {"bqb", "j\u00c9"}, {"cqb", "j\u00ca"}, {"dqb", "j\u00d8"}, {"prb", "kb"}, {"qrb", "kc"}, {"srb", "kd"},
            {"trb", "ke"}, {"xrb", "kf"}, {"yrb", "kg"}, {"zrb", "kh"}, {"bsb", "ki"}, {"itb", "kj"}, {"jtb", "kk"},
            {"ktb", "kl"}, {"sub", "km"}, {"vub", "kn"}, {"bwb", "ko"}, {"gxb", "kp"}, {"hxb", "kr"}, {"oyb", "ks"},
            {"pyb", "kt"}, {"qyb", "ku"}, {"xzb", "kw"}, {"yzb", "ky"}, {"bac", "k\u00c0"}, {"cac", "k\u00c2"},
            {"dac", "k\u00c3"}, {"eac", "k\u00c4"}, {"fac", "k\u00c5"}, {"gac", "k\u00c6"}, {"hac", "k\u00c7"},
            {"iac", "k\u00c8"}, {"jac", "k\u00c9"}, {"kac", "k\u00ca"}, {"lac", "k\u00d8"}, {"sac", "lb"},
            {"tac", "lc"}, {"uac", "ld"}, {"vac", "le"}, {"zac", "lf"}, {"abc", "lg"}, {"cbc", "lh"}, {"dbc", "li"},
            {"jcc", "lj"}, {"kcc", "lk"}, {"lcc", "ll"}, {"mcc", "lm"}, {"ncc", "ln"}, {"occ", "lo"}, {"scc", "lp"},
            {"tcc", "lr"}, {"ucc", "ls"}, {"vcc", "lt"}, {"wcc", "lu"}, {"xcc", "lw"}, {"ycc", "ly"},
            {"zcc", "l\u00c0"}, {"adc", "l\u00c2"}, {"bdc", "l\u00c4"}, {"cdc", "l\u00c5"}, {"edc", "l\u00c6"},
            {"fdc", "l\u00c7"}, {"gdc", "l\u00c8"}, {"hdc", "l\u00c9"}, {"idc", "l\u00ca"}, {"jdc", "l\u00d8"},
            {"xec", "mb"}, {"yec", "mc"}, {"zec", "md"}, {"afc", "me"}, {"efc", "mf"}, {"gfc", "mg"}, {"hfc", "mh"},
            {"jfc", "mi"}, {"mgc", "mj"}, {"ngc", "mk"}, {"ogc", "ml"}, {"pgc", "mm"}, {"qgc", "mn"}, {"xhc", "mo"},
            {"bic", "mp"}, {"cic", "mr"}, {"dic", "ms"}, {"eic", "mt"}, {"fic", "mu"}, {"ljc", "mw"}, {"mjc", "my"},
            {"njc", "m\u00c0"}, {"ojc", "m\u00c2"}, {"pjc", "m\u00c3"}, {"qjc", "m\u00c4"}, {"rjc", "m\u00c5"},
            {"sjc", "m\u00c6"}, {"tjc", "m\u00c8"}, {"ujc", "m\u00c9"}, {"vjc", "m\u00ca"}, {"wjc", "m\u00d8"},
            {"dkc", "nb"}, {"ekc", "nc"}, {"fkc", "nd"}, {"gkc", "ne"}, {"qkc", "nf"}, {"rkc", "ng"}, {"skc", "nh"},
            {"tkc", "ni"}, {"qmc", "nj"}, {"rmc", "nk"}, {"smc", "nl"}, {"tmc", "nm"}, {"umc", "nn"}, {"vmc", "no"},
            {"ymc", "np"}, {"zmc", "nr"}, {"anc", "ns"}, {"bnc", "nt"}, {"cnc", "nu"}, {"dnc", "nw"}, {"enc", "ny"},
            {"gnc", "n\u00c0"}, {"hnc", "n\u00c2"}, {"inc", "n\u00c4"}, {"jnc", "n\u00c5"}, {"knc", "n\u00c6"},
            {"lnc", "n\u00c7"}, {"mnc", "n\u00c8"}, {"onc", "n\u00c9"}, {"pnc", "n\u00ca"}, {"qnc", "n\u00d8"},
            {"snc", "oa"}, {"xnc", "oe"}, {"aoc", "oi"}, {"boc", "om"}, {"coc", "oo"}, {"foc", "ou"}, {"joc", "ow"},
            {"vpc", "pb"}, {"wpc", "pc"}, {"xpc", "pd"}, {"ypc", "pe"}, {"cqc", "pf"}, {"dqc", "pg"}, {"eqc", "ph"},
            {"fqc", "pi"}, {"lrc", "pj"}, {"mrc", "pk"}, {"nrc", "pl"}, {"orc", "pm"}, {"prc", "pn"}, {"qrc", "po"},
            {"vrc", "pp"}, {"wrc", "pr"}, {"btc", "ps"}, {"ctc", "pt"}, {"dtc", "pu"}, {"fuc", "pw"}, {"guc", "py"},
            {"huc", "p\u00c0"}, {"iuc", "p\u00c2"}, {"juc", "p\u00c3"}, {"kuc", "p\u00c4"}, {"luc", "p\u00c5"},
            {"muc", "p\u00c6"}, {"nuc", "p\u00c7"}, {"ouc", "p\u00c8"}, {"puc", "p\u00c9"}, {"quc", "p\u00ca"},
            {"ruc", "p\u00d8"}, {"bvc", "rb"}, {"cvc", "rc"}, {"dvc", "rd"}, {"evc", "re"}, {"ivc", "rf"},
            {"jvc", "rg"}, {"kvc", "rh"}, {"lvc", "ri"}, {"wvc", "rj"}, {"yvc", "rk"}, {"zvc", "rl"}, {"awc", "rm"},
            {"bwc", "rn"}, {"cwc", "ro"}, {"gwc", "rp"}, {"hwc", "rr"}, {"iwc", "rs"}, {"jwc", "rt"}, {"kwc", "ru"},
            {"lwc", "rw"}, {"mwc", "ry"}, {"nwc", "r\u00c0"}, {"owc", "r\u00c2"}, {"pwc", "r\u00c3"},
            {"qwc", "r\u00c4"}, {"rwc", "r\u00c5"}, {"swc", "r\u00c6"}, {"twc", "r\u00c7"}, {"uwc", "r\u00c8"},
            {"vwc", "r\u00c9"}, {"xwc", "r\u00ca"}, {"ywc", "r\u00d8"}, {"mzc", "sb"}, {"nzc", "sc"}, {"ozc", "sd"},
            {"pzc", "se"}, {"tzc", "sf"}, {"uzc", "sg"}, {"vzc", "sh"}, {"wzc", "si"}, {"ebd", "sj"}, {"fbd", "sk"},
            {"gcd", "sl"}, {"hcd", "sm"}, {"mdd", "sn"}, {"sed", "so"}, {"wed", "sp"}, {"xed", "sr"}, {"cgd", "ss"},
            {"dgd", "st"}, {"jhd", "su"}, {"qid", "sw"}, {"rid", "sy"}, {"sid", "s\u00c0"}, {"tid", "s\u00c2"},
            {"uid", "s\u00c3"}, {"vid", "s\u00c4"}, {"wid", "s\u00c5"}, {"xid", "s\u00c6"}, {"yid", "s\u00c7"},
            {"zid", "s\u00c8"}, {"ajd", "s\u00c9"}, {"bjd", "s\u00ca"}, {"cjd", "s\u00d8"}, {"kjd", "tb"},
            {"ljd", "tc"}, {"mjd", "td"}, {"njd", "te"}, {"rjd", "tf"}, {"sjd", "tg"}, {"tjd", "th"}, {"ujd", "ti"},
            {"cld", "tj"}, {"dld", "tk"}, {"eld", "tl"}, {"fld", "tm"}, {"gld", "tn"}, {"hld", "to"}, {"mld", "tp"},
            {"nld", "tr"}, {"dmd", "ts"}, {"emd", "tt"}, {"fmd", "tu"}, {"gmd", "tw"}, {"hmd", "ty"},
            {"imd", "t\u00c0"}, {"jmd", "t\u00c2"}, {"kmd", "t\u00c3"}, {"lmd", "t\u00c4"}, {"nmd", "t\u00c5"},
            {"omd", "t\u00c6"}, {"pmd", "t\u00c7"}, {"qmd", "t\u00c8"}, {"rmd", "t\u00c9"}, {"smd", "t\u00ca"},
            {"tmd", "t\u00d8"}, {"vmd", "ua"}, {"ymd", "ub"}, {"zmd", "uc"}, {"and", "ud"}, {"bnd", "ue"},
            {"dnd", "uf"}, {"end", "ug"}, {"fnd", "uh"}, {"gnd", "ui"}, {"hnd", "uj"}, {"ind", "uk"}, {"jnd", "ul"},
            {"knd", "um"}, {"lnd", "un"}, {"pnd", "up"}, {"qnd", "ur"}, {"rnd", "us"}, {"snd", "ut"}, {"tnd", "uw"},
            {"vnd", "u\u00c0"}, {"wnd", "u\u00c2"}, {"xnd", "u\u00c3"}, {"ynd", "u\u00c4"}, {"znd", "u\u00c5"},
            {"aod", "u\u00c6"}, {"bod", "u\u00c7"}, {"cod", "u\u00c8"}, {"dod", "u\u00c9"}, {"eod", "u\u00ca"},
            {"fod", "u\u00d8"}, {"zqd", "wb"}, {"ard", "wc"}, {"brd", "wd"}, {"esd", "we"}, {"ntd", "wf"},
            {"otd", "wg"}, {"ptd", "wh"}, {"qtd", "wi"}, {"yud", "wj"}, {"zud", "wk"}, {"avd", "wl"}, {"bvd", "wm"},
            {"cvd", "wn"}, {"fwd", "wo"}, {"jwd", "wp"}, {"kwd", "wr"}, {"qxd", "ws"}, {"rxd", "wt"}, {"sxd", "wu"},
            {"zyd", "ww"}, {"azd", "wy"}, {"bzd", "w\u00c0"}, {"czd", "w\u00c2"}, {"dzd", "w\u00c3"},
            {"ezd", "w\u00c4"}, {"fzd", "w\u00c5"}, {"gzd", "w\u00c6"}, {"hzd", "w\u00c7"}, {"izd", "w\u00c8"},
            {"jzd", "w\u00c9"}, {"kzd", "w\u00ca"}, {"lzd", "w\u00d8"}, {"szd", "ye"}, {"vzd", "yi"}, {"wzd", "yo"},
            {"cae", "yu"}, {"jae", "\u00c0b"}, {"kae", "\u00c0c"}, {"lae", "\u00c0d"}, {"mae", "\u00c0e"},
            {"qae", "\u00c0f"}, {"rae", "\u00c0g"}, {"sae", "\u00c0h"}, {"tae", "\u00c0i"}, {"tbe", "\u00c0j"},
            {"ube", "\u00c0k"}, {"vbe", "\u00c0l"}, {"wbe", "\u00c0m"}, {"xbe", "\u00c0n"}, {"ybe", "\u00c0o"},
            {"dce", "\u00c0p"}, {"ece", "\u00c0r"}, {"fce", "\u00c0s"}, {"gce", "\u00c0t"}, {"hce", "\u00c0u"},
            {"kde", "\u00c0w"}, {"lde", "\u00c0y"}, {"mde", "\u00c0\u00c0"}, {"nde", "\u00c0\u00c2"},
            {"ode", "\u00c0\u00c5"}, {"pde", "\u00c0\u00c6"}, {"qde", "\u00c0\u00c7"}, {"rde", "\u00c0\u00c8"},
            {"sde", "\u00c0\u00c9"}, {"tde", "\u00c0\u00ca"}, {"aee", "\u00c2d"}, {"bee", "\u00c2e"},
            {"gee", "\u00c2f"}, {"hee", "\u00c2g"}, {"iee", "\u00c2h"}, {"jee", "\u00c2i"}, {"kee", "\u00c2j"},
            {"lee", "\u00c2k"}, {"mee", "\u00c2l"}, {"nee", "\u00c2m"}, {"oee", "\u00c2n"}, {"pee", "\u00c2o"},
            {"tee", "\u00c2p"}, {"uee", "\u00c2r"}, {"vee", "\u00c2s"}, {"wee", "\u00c2t"}, {"xee", "\u00c2u"},
            {"yee", "\u00c2w"}, {"zee", "\u00c2y"}, {"afe", "\u00c2\u00c2"}, {"bfe", "\u00c2\u00c5"},
            {"cfe", "\u00c2\u00c6"}, {"dfe", "\u00c2\u00c9"}, {"efe", "\u00c2\u00ca"}, {"mfe", "\u00c3e"},
            {"pfe", "\u00c3i"}, {"qfe", "\u00c3o"}, {"ufe", "\u00c3u"}, {"bge", "\u00c4e"}, {"fge", "\u00c4i"},
            {"hge", "\u00c4o"}, {"lge", "\u00c4u"}, {"sge", "\u00c5b"}, {"tge", "\u00c5d"}, {"uge", "\u00c5e"},
            {"yge", "\u00c5f"}, {"zge", "\u00c5g"}, {"ahe", "\u00c5h"}, {"bhe", "\u00c5i"}, {"che", "\u00c5j"},
            {"dhe", "\u00c5k"}, {"ehe", "\u00c5l"}, {"fhe", "\u00c5m"}, {"ghe", "\u00c5n"}, {"ihe", "\u00c5o"},
            {"mhe", "\u00c5p"}, {"nhe", "\u00c5r"}, {"ohe", "\u00c5s"}, {"phe", "\u00c5t"}, {"qhe", "\u00c5u"},
            {"rhe", "\u00c5w"}, {"she", "\u00c5y"}, {"the", "\u00c5\u00c2"}, {"uhe", "\u00c5\u00c4"},
            {"vhe", "\u00c5\u00c5"}, {"whe", "\u00c5\u00c6"}, {"xhe", "\u00c5\u00c9"}, {"yhe", "\u00c5\u00ca"},
            {"fie", "\u00c6b"}, {"gie", "\u00c6c"}, {"hie", "\u00c6d"}, {"jie", "\u00c6e"}, {"nie", "\u00c6f"},
            {"oie", "\u00c6g"}, {"pie", "\u00c6h"}, {"qie", "\u00c6i"}, {"rje", "\u00c6j"}, {"sje", "\u00c6k"},
            {"tje", "\u00c6l"}, {"uje", "\u00c6m"}, {"vje", "\u00c6n"}, {"wje", "\u00c6o"}, {"ake", "\u00c6r"},
            {"ele", "\u00c6s"}, {"fle", "\u00c6t"}, {"gle", "\u00c6u"}, {"hle", "\u00c6w"}, {"ile", "\u00c6y"},
            {"jle", "\u00c6\u00c0"}, {"kle", "\u00c6\u00c4"}, {"mle", "\u00c6\u00c5"}, {"nle", "\u00c6\u00c6"},
            {"ole", "\u00c6\u00c7"}, {"ple", "\u00c6\u00c8"}, {"qle", "\u00c6\u00c9"}, {"rle", "\u00c6\u00ca"},
            {"yle", "\u00c7b"}, {"zle", "\u00c7d"}, {"ame", "\u00c7e"}, {"eme", "\u00c7f"}, {"fme", "\u00c7g"},
            {"gme", "\u00c7h"}, {"hme", "\u00c7i"}, {"ime", "\u00c7j"}, {"jme", "\u00c7k"}, {"kme", "\u00c7l"},
            {"lme", "\u00c7m"}, {"nme", "\u00c7n"}, {"ome", "\u00c7o"}, {"sme", "\u00c7p"}, {"tme", "\u00c7r"},
            {"ume", "\u00c7s"}, {"vme", "\u00c7t"}, {"wme", "\u00c7u"}, {"xme", "\u00c7w"}, {"yme", "\u00c7y"},
            {"zme", "\u00c7\u00c0"}, {"ane", "\u00c7\u00c2"}, {"bne", "\u00c7\u00c3"}, {"cne", "\u00c7\u00c4"},
            {"dne", "\u00c7\u00c5"}, {"ene", "\u00c7\u00c6"}, {"fne", "\u00c7\u00c7"}, {"gne", "\u00c7\u00c8"},
            {"hne", "\u00c7\u00c9"}, {"pne", "\u00c8b"}, {"qne", "\u00c8d"}, {"rne", "\u00c8e"}, {"vne", "\u00c8f"},
            {"wne", "\u00c8g"}, {"xne", "\u00c8h"}, {"yne", "\u00c8i"}, {"zne", "\u00c8j"}, {"aoe", "\u00c8k"},
            {"boe", "\u00c8l"}, {"coe", "\u00c8m"}, {"doe", "\u00c8n"}, {"eoe", "\u00c8o"}, {"ioe", "\u00c8p"},
            {"joe", "\u00c8r"}, {"koe", "\u00c8s"}, {"loe", "\u00c8t"}, {"moe", "\u00c8u"}, {"noe", "\u00c8w"},
            {"poe", "\u00c8y"}, {"qoe", "\u00c8\u00c0"}, {"roe", "\u00c8\u00c2"}, {"soe", "\u00c8\u00c3"},
            {"toe", "\u00c8\u00c5"}, {"uoe", "\u00c8\u00c6"}, {"voe", "\u00c8\u00c7"}, {"woe", "\u00c8\u00c8"},
            {"xoe", "\u00c8\u00c9"}, {"yoe", "\u00c8\u00ca"}, {"gpe", "\u00cab"}, {"hpe", "\u00cad"},
            {"ipe", "\u00cae"}, {"mpe", "\u00caf"}, {"npe", "\u00cag"}, {"ope", "\u00cah"}, {"qpe", "\u00cai"},
            {"vqe", "\u00caj"}, {"wqe", "\u00cak"}, {"xqe", "\u00cal"}, {"yqe", "\u00cam"}, {"zqe", "\u00can"},
            {"are", "\u00cao"}, {"ere", "\u00cap"}, {"fre", "\u00car"}, {"gre", "\u00cas"}, {"hre", "\u00cat"},
            {"ire", "\u00cau"}, {"lse", "\u00caw"}, {"mse", "\u00cay"}, {"nse", "\u00ca\u00c0"},
            {"ose", "\u00ca\u00c2"}, {"pse", "\u00ca\u00c4"}, {"qse", "\u00ca\u00c5"}, {"rse", "\u00ca\u00c6"},
            {"tse", "\u00ca\u00c7"}, {"use", "\u00ca\u00c8"}, {"vse", "\u00ca\u00c9"}, {"wse", "\u00ca\u00ca"},
            {"dte", "\u00d8e"}, {"hte", "\u00d8i"}, {"ite", "\u00d8o"}, {"mte", "\u00d8u"}, {"baa", "a"}, {"coa", "d"},
            {"gua", "e"}, {"pza", "f"}, {"idb", "g"}, {"ehb", "h"}, {"akb", "i"}, {"enb", "j"}, {"eqb", "k"},
            {"mac", "l"}, {"kdc", "m"}, {"xjc", "n"}, {"rnc", "o"}, {"loc", "p"}, {"suc", "r"}, {"zwc", "s"},
            {"djd", "t"}, {"umd", "u"}, {"god", "w"}, {"mzd", "y"}, {"dae", "\u00c0"}, {"ude", "\u00c2"},
            {"gfe", "\u00c3"}, {"vfe", "\u00c4"}, {"mge", "\u00c5"}, {"zhe", "\u00c6"}, {"sle", "\u00c7"},
            {"ine", "\u00c8"}, {"zoe", "\u00c9"}, {"ape", "\u00ca"}, {"xse", "\u00d8"}};
     /**
      * Index i of any attribute lookup made with this array refers to entry i, so reordering or
      * inserting shifts every index a reader uses. The same rule holds for each int array of
      * attribute ids below.
      */
     public static final int[] ANIMATED_SELECTOR_ATTRS = {
          android.R.attr.dither,
          android.R.attr.visible,
          android.R.attr.variablePadding,
          android.R.attr.constantSize,
          android.R.attr.enterFadeDuration,
          android.R.attr.exitFadeDuration
     };
     /**
      * Two-entry id list; a reader gets the id at index 0 and the drawable at index 1.
      */
     public static final int[] STATE_ATTRS = {
          android.R.attr.id,
          android.R.attr.drawable
     };
     /**
      * Order here fixes the indexes of drawable, toId, fromId and reversible in lookups made with
      * this array.
      */
     public static final int[] TRANSITION_ATTRS = {
          android.R.attr.drawable,
          android.R.attr.toId,
          android.R.attr.fromId,
          android.R.attr.reversible
     };
     /**
      * Fourth stateless instance, interchangeable with the others except by identity.
      */
     public static final d0_2 FOURTH = new d0_2();
     /**
      * Mixes framework and app-namespace ids: alpha and lStar each appear twice, once from
      * android.R and once from the app's R, at different indexes.
      */
     public static final int[] COLOR_ATTRS = {
          android.R.attr.color,
          android.R.attr.alpha,
          android.R.attr.lStar,
          R.attr.alpha,
          R.attr.lStar
     };
     /**
      * All seven ids come from the app namespace, so their indexes are fixed only by this order.
      */
     public static final int[] FONT_PROVIDER_ATTRS = {
          R.attr.fontProviderAuthority,
          R.attr.fontProviderCerts,
          R.attr.fontProviderFetchStrategy,
          R.attr.fontProviderFetchTimeout,
          R.attr.fontProviderPackage,
          R.attr.fontProviderQuery,
          R.attr.fontProviderSystemFontFamily
     };
     /**
      * Holds five framework font ids followed by five app-namespace ones; the two groups use
      * different orders, so the same attribute has unrelated indexes in each group.
      */
     public static final int[] FONT_ATTRS = {
          android.R.attr.font,
          android.R.attr.fontWeight,
          android.R.attr.fontStyle,
          android.R.attr.ttcIndex,
          android.R.attr.fontVariationSettings,
          R.attr.font,
          R.attr.fontStyle,
          R.attr.fontVariationSettings,
          R.attr.fontWeight,
          R.attr.ttcIndex
     };
     /**
      * Twelve framework gradient ids; their indexes follow this order, not the numeric order of
      * the ids.
      */
     public static final int[] GRADIENT_ATTRS = {
          android.R.attr.startColor,
          android.R.attr.endColor,
          android.R.attr.type,
          android.R.attr.centerX,
          android.R.attr.centerY,
          android.R.attr.gradientRadius,
          android.R.attr.tileMode,
          android.R.attr.centerColor,
          android.R.attr.startX,
          android.R.attr.startY,
          android.R.attr.endX,
          android.R.attr.endY
     };
     /**
      * Two-entry list for gradient stops, with color at index 0 and offset at index 1.
      */
     public static final int[] GRADIENT_ITEM_ATTRS = {
          android.R.attr.color,
          android.R.attr.offset
     };

    /**
     * Fills outAttrs.hintText from the nearest ancestor that implements WithHint, but only when an
     * input connection exists and no hint was already set, so an explicit hint is never
     * overwritten. The search leaves outAttrs untouched when no ancestor qualifies.
     */
    public static void applyParentHint(View v, EditorInfo outAttrs, InputConnection ic) {
        if (ic == null || outAttrs.hintText != null) {
            return;
        }
        // Climbs while each parent is itself a View and stops at the first parent that is not,
        // such as the object above the root view, so the search never leaves the view tree.
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof WithHint) {
                // The first WithHint ancestor ends the search even if its hint is null, so
                // ancestors farther up are never consulted.
                outAttrs.hintText = ((WithHint) p).getHint();
                return;
            }
        }
    }

    /**
     * Returns null unless continuation is a CoroutineStackFrame and context holds the
     * UndispatchedMarker.
     */
    public static final UndispatchedCoroutine findUndispatchedCompletion(Continuation continuation, CoroutineContext context) {
        // Both early checks are cheap and return null before any frame walking, so the loop below
        // runs only for stack-frame continuations in a context that holds the marker.
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(UndispatchedMarker.INSTANCE) == null) {
            return null;
        }
        // Walk up the caller frames until a dispatched frame or the chain's end is reached.
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        UndispatchedCoroutine found = null;
        // The starting continuation is never itself tested: each pass first moves to the caller
        // frame and only then checks for UndispatchedCoroutine. Reaching a DispatchedCoroutine or
        // the end of the caller chain stops the walk with found still null.
        while (!(frame instanceof kotlinx.coroutines.DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof UndispatchedCoroutine) {
                found = (UndispatchedCoroutine) frame;
                break;
            }
        }
        if (found != null) {
            throw null;
        }
        return found;
    }

    /**
     * Checks an owned-items bundle in three outcomes. A null bundle or a missing or null list
     * yields the shared errorResult. A nonzero response code yields a fresh nc1 holding that code.
     * When all three lists exist, the shared s2.m.j value comes back. The list contents and
     * lengths are never compared with one another.
     */
    public static nc1 checkOwnedItemsBundle(String operation, Bundle bundle) {
        nc1 errorResult = s2.m.i;
        if (bundle == null) {
            l6.a_2.f("BillingClient", String.format("%s got null owned items list", operation));
            return errorResult;
        }
        // The response code is read from the bundle before any key checks, so a failing code
        // short-circuits all later validation.
        int responseCode = l6.a_2.a(bundle, "BillingClient");
        // Called only for its effect; any value it returns is not used.
        l6.a_2.d(bundle, "BillingClient");
        // This object leaves the method only on the nonzero-code path. For example, code 7 returns
        // an nc1 whose t is 7, while code 0 falls through to the list checks and this object is
        // discarded.
        nc1 result = new nc1();
        result.t = responseCode;
        if (responseCode != 0) {
            l6.a_2.f("BillingClient", String.format("%s failed. Response code: %s", operation, Integer.valueOf(responseCode)));
            return result;
        }
        // All three keys must be present together. A Bundle can store a null list under an
        // existing key, so the separate null checks below still matter after containsKey succeeds.
        if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            ArrayList<String> skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (skus == null) {
                l6.a_2.f("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", operation));
                return errorResult;
            }
            if (purchases == null) {
                l6.a_2.f("BillingClient", String.format("Bundle returned from %s contains null purchases list.", operation));
                return errorResult;
            }
            if (signatures == null) {
                l6.a_2.f("BillingClient", String.format("Bundle returned from %s contains null signatures list.", operation));
                return errorResult;
            }
            // Success returns a shared value rather than the result built above, so callers must
            // not rely on receiving a new object.
            return s2.m.j;
        }
        l6.a_2.f("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", operation));
        return errorResult;
    }

    /**
     * Returns null when the key is absent or its value is not a JSON array, since optJSONArray
     * gives null in both cases. An empty array yields an empty list. A JSONException from reading
     * an element propagates to the caller.
     */
    public static final List getStringList(String key, JSONObject purchase) throws JSONException {
        JSONArray array = purchase.optJSONArray(key);
        if (array == null) {
            return null;
        }
        // The list is sized to the array's length up front, so adding elements never triggers a
        // resize.
        ArrayList list = new ArrayList(array.length());
        int i = 0;
        while (i < array.length()) {
            list.add(array.getString(i));
            i += 1;
        }
        // The returned view cannot be modified, so callers that need to change the list must copy
        // it first.
        return Collections.unmodifiableList(list);
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws zzgrq {
        // Rejects the sequence unless bytes 2 to 4 are continuation bytes and the shifted-sum test
        // yields 0; that test accepts only code points from U+10000 to U+10FFFF. Lead F0 with
        // second byte 90 gives 0 and passes. F0 with 8F gives -1, an overlong form. F4 with 90
        // gives 1, above U+10FFFF. The lead byte is assumed to be a four-byte lead already.
        if (isNotTrailingByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotTrailingByte(byte3)
                || isNotTrailingByte(byte4)) {
            throw zzgrq.b();
        }
        // Takes 3 bits from the lead and 6 from each continuation byte. For F0 9F 98 80 this gives
        // 0x1F000 | 0x600 = 0x1F600.
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // 55232 is 0xD800 minus 0x40, which folds the required subtraction of 0x10000 into the
        // constant. For 0x1F600, 0x7D + 55232 = 0xD83D, the high surrogate.
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        // 56320 is 0xDC00, the low-surrogate base. For 0x1F600 the low 10 bits are 0x200, giving
        // 0xDE00. The caller must leave room at resultPos + 1.
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static final int detectNativeArch(Context appContext, ri1 logger) {
        // The lib folder is looked up under the application's data directory, not the installed
        // APK.
        File libDir = new File(new File(appContext.getApplicationInfo().dataDir), "lib");
        int arch;
        if (!libDir.exists()) {
            logger.b("No lib/", 5017);
            arch = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so ".SO" names also match. Only soFiles[0] is
            // inspected, and File.listFiles promises no order, so with mixed ABIs the chosen file
            // can vary.
            File[] soFiles = libDir.listFiles(new qp1(Pattern.compile(".*\\.so$", 2)));
            if (soFiles != null && soFiles.length != 0) {
                // Set before reading so that a header shorter than 20 bytes, a big-endian file or
                // an unknown machine type all end as 1.
                arch = 1;
                try (FileInputStream stream = new FileInputStream(soFiles[0])) {
                    byte[] elfHeader = new byte[20];
                    // read may return fewer than 20 bytes; in that case arch stays 1 and nothing
                    // is logged.
                    if (stream.read(elfHeader) == 20) {
                        byte[] machine = {0, 0};
                        // Byte 5 of the ELF ident is 2 for big-endian files.
                        if (elfHeader[5] == 2) {
                            // Big-endian files are only logged; their machine field is not
                            // decoded, so arch stays 1.
                            logArchInfo(elfHeader, null, logger);
                        } else {
                            // ELF e_machine, stored little-endian at offset 18.
                            machine[0] = elfHeader[19];
                            // ByteBuffer reads big-endian by default, so placing byte 19 first
                            // turns the little-endian field into the right value. For bytes 18 and
                            // 19 of B7 00 the buffer holds 00 B7, which reads as 183 and maps to
                            // 6.
                            machine[1] = elfHeader[18];
                            short machineType = ByteBuffer.wrap(machine).getShort();
                            // These are the standard ELF machine codes for 386, ARM, x86-64 and
                            // AArch64. Any other value is logged with the header and leaves arch
                            // at 1.
                            if (machineType == 3) {
                                arch = 5;
                            } else if (machineType == 40) {
                                arch = 3;
                            } else if (machineType == 62) {
                                arch = 7;
                            } else if (machineType == 183) {
                                arch = 6;
                            } else {
                                logArchInfo(elfHeader, null, logger);
                            }
                        }
                    }
                } catch (IOException e) {
                    // Also catches a failure while closing the stream in try-with-resources, which
                    // can happen after arch was already set. Resetting to 1 keeps a half-finished
                    // read from reporting an architecture.
                    arch = 1;
                    logArchInfo(null, e.toString(), logger);
                }
            } else {
                logger.b("No .so", 5017);
                arch = 1000;
            }
        }
        if (arch == 1000) {
            // Property values accepted as they are; any other value, including an empty one,
            // switches to the Build ABI list below.
            HashSet<String> knownArchs = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
            // The property name comes from androidx.activity.l_2.a(21) and is the same key that
            // logArchInfo records.
            String property = System.getProperty(androidx.activity.l_2.a(21));
            if (TextUtils.isEmpty(property) || !knownArchs.contains(property)) {
                String[] abis = null;
                try {
                    // Read by reflection so that a missing field or denied access is caught and
                    // logged under code 2024 instead of failing. On those errors abis stays null
                    // and the CPU_ABI fields are used.
                    abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                } catch (NoSuchFieldException e) {
                    logger.c(2024, 0L, e);
                } catch (IllegalAccessException e) {
                    logger.c(2024, 0L, e);
                }
                // The first supported ABI is preferred. CPU_ABI2 is used only when CPU_ABI is
                // null, not when it is empty; an empty value is then caught by the isEmpty check
                // below.
                if (abis != null && abis.length > 0) {
                    property = abis[0];
                } else {
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // Matching ignores case, so "ARM64-V8A" gives 6 and "x86" or "i686" gives 5. An
            // unrecognized non-empty string is logged with its value and yields 1.
            if (TextUtils.isEmpty(property)) {
                logArchInfo(null, "Empty dev arch", logger);
                arch = 1;
            } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
                arch = 5;
            } else if (property.equalsIgnoreCase("x86_64")) {
                arch = 7;
            } else if (property.equalsIgnoreCase("arm64-v8a")) {
                arch = 6;
            } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                arch = 3;
            } else {
                logArchInfo(null, property, logger);
                arch = 1;
            }
        }
        // Writes the final label under code 5018 before returning, with 1 → UNSUPPORTED, 3 → ARM7,
        // 5 → X86, 6 → ARM64 and 7 → X86_64.
        logger.b(arch != 1 ? arch != 3 ? arch != 5 ? arch != 6 ? arch != 7 ? "null" : "X86_64" : "ARM64" : "X86" : "ARM7"
                : "UNSUPPORTED", 5018);
        return arch;
    }

    /**
     * Reads the 33-bit program clock reference base from one 188-byte transport-stream packet at
     * startOfPacket. It returns -9223372036854775807 (Long.MIN_VALUE + 1) when there is too little
     * data, the error bit is set, the PID differs, or the packet carries no clock. Because the
     * buffer position moves as it reads, the call repositions the buffer first on every call.
     */
    public static long readPcrFromPacket(yy0 packetBuffer, int startOfPacket, int pcrPid) {
        packetBuffer.e(startOfPacket);
        // c - b is the number of bytes still readable. Five are needed: the 4-byte header plus the
        // adaptation-field length byte read below.
        if (packetBuffer.c - packetBuffer.b < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = packetBuffer.i();
        // 0x800000 is the transport error indicator in the 32-bit header; a flagged packet is not
        // trusted for timing.
        if ((0x800000 & tsPacketHeader) != 0) {
            return -9223372036854775807L;
        }
        // The 13-bit PID sits in bits 8 to 20 of the header. Packets for any other PID give the
        // not-found value.
        if ((tsPacketHeader >> 8 & 0x1fff) != pcrPid) {
            return -9223372036854775807L;
        }
        // Order matters because each n() call consumes a byte. The 0x20 bit must show an
        // adaptation field. The first n() reads its length, which must be at least 7, and at least
        // 7 bytes must remain. The second n() reads the flags byte, whose 0x10 bit marks a clock
        // reference. If 0x20 is clear, no byte is consumed.
        if ((tsPacketHeader & 0x20) != 0 && packetBuffer.n() >= 7 && packetBuffer.c - packetBuffer.b >= 7
                && (packetBuffer.n() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packetBuffer.a(pcrBytes, 0, 6);
            // Joins the first 33 bits of the 6 bytes, dropping the 6 reserved bits and the 9-bit
            // extension. For bytes 00 00 00 01 80 the result is (1 << 1) | (0x80 >> 7) = 3.
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                    | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    // Decodes a three-byte UTF-8 sequence into one char.
    public static void handleThreeBytes(byte b, byte b2, byte b3, char[] cArr, int i) throws zzgrq {
        // The lead byte is assumed to be a three-byte lead and is not range-checked here. Every
        // path that fails a check ends at the throw at the bottom.
        if (!isNotTrailingByte(b2)) {
            // Lead E0 needs a second byte of at least A0 (signed -96), which rejects overlong
            // encodings of values below U+0800.
            if (b == -32) {
                if (b2 >= -96) {
                    b = -32;
                } else {
                    throw zzgrq.b();
                }
            }
            // Lead ED needs a second byte below A0, which rejects encoded surrogates U+D800 to
            // U+DFFF.
            if (b == -19) {
                if (b2 < -96) {
                    b = -19;
                } else {
                    throw zzgrq.b();
                }
            }
            if (!isNotTrailingByte(b3)) {
                // 4032 is 0xFC0 and keeps the second byte's 6 payload bits after the shift. For E2
                // 82 AC: 0x2000 | 0x080 | 0x2C = 0x20AC.
                cArr[i] = (char) ((b2 << 6) & 4032 | ((b & 15) << 12) | (b3 & 63));
                return;
            }
        }
        throw zzgrq.b();
    }

    // Drops matching elements after index end, then removes the range [start, end).
    public static void removeMatchingAndRange(List list, zl1 predicate, int start, int end) {
        // Scans from the last index down to end + 1 and removes matching elements; going backwards
        // keeps the indexes not yet visited valid. The element at index end is neither tested nor
        // removed.
        int size = list.size();
        while (--size > end) {
            if (predicate.e(list.get(size))) {
                list.remove(size);
            }
        }
        // Removes indexes end - 1 down to start. For example, with six elements, start 1 and end
        // 3, the first loop tests indexes 5 and 4, and this loop removes 2 then 1. start must be
        // at least 0 and end at most the list size, or remove throws.
        while (--end >= start) {
            list.remove(end);
        }
    }

    /**
     * Returns true only when an ftyp atom lists an accepted brand and the presence of moof or mvex
     * atoms matches the fragmented argument. Scanning covers at most 4096 bytes, extended by the
     * size of any moov atom.
     */
    public static boolean sniffMp4(mj2 input, boolean fragmented) {
        long inputLength = input.f();
        // A known length up to 4096 caps the search at that length, while an unknown length (-1)
        // or a larger one uses 4096. For example, 1000 gives 1000 and 10000 gives 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        yy0 buffer = new yy0(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.b(8);
            // Peeks each 8-byte atom header; when fewer bytes are available, the loop ends and the
            // result depends only on what was found so far.
            if (!input.m(buffer.a, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.u();
            int atomType = buffer.i();
            int headerSize = 16;
            // Size 1 means a 64-bit size follows in the next 8 bytes, making the header 16 bytes.
            if (atomSize == 1L) {
                input.e(buffer.a, 8, 8);
                buffer.d(16);
                atomSize = buffer.t();
            } else {
                // Size 0 means the atom runs to the end of input. If the length is unknown, the
                // size stays 0 and the header-size check below returns false.
                if (atomSize == 0L) {
                    long endPosition = input.f();
                    if (endPosition != -1L) {
                        atomSize = 8L + (endPosition - input.c());
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // An atom smaller than its own header is malformed, so the whole input is rejected at
            // once.
            if (atomSize < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            // 'moov'
            if (atomType == 1836019574) {
                // Only the moov header is consumed, so its child atoms are scanned next, and the
                // search window grows by the moov size but never past a known input length.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // 'moof' or 'mvex'
            if (atomType == 1836019558 || atomType == 1836475768) {
                // The first moof or mvex atom settles fragmentation and ends the scan, so any
                // later ftyp is not read.
                isFragmented = true;
                break;
            }
            // An atom whose payload would pass the window ends the scan without reading it,
            // leaving the result to whatever was found so far.
            if (bytesSearched + atomSize - headerLength >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            // 'ftyp'
            if (atomType == 1718909296) {
                // Fewer than 8 payload bytes cannot hold the major brand and minor version, so the
                // input is rejected.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.b(atomDataSize);
                input.e(buffer.a, 0, atomDataSize);
                // Each 4-byte word is treated as a brand, except word 1, the minor version, which
                // is skipped. A payload of 16 bytes gives 4 words: the major brand, the skipped
                // word and two compatible brands.
                int brandsCount = atomDataSize >> 2;
                brands:
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        buffer.f(4);
                        continue;
                    }
                    int brand = buffer.i();
                    // Only the top three bytes are compared with a fixed prefix, so any fourth
                    // byte after that prefix is accepted.
                    if (brand >>> 8 == 3368816) {
                        foundGoodFileType = true;
                        break;
                    }
                    if (brand == 1751476579) {
                        brand = 1751476579;
                    }
                    int[] compatibleBrands = BOX_TYPES;
                    // The bound 29 equals BOX_TYPES.length; keep the two in step.
                    for (int j = 0; j < 29; j++) {
                        if (compatibleBrands[j] == brand) {
                            foundGoodFileType = true;
                            break brands;
                        }
                    }
                }
                // An ftyp with no accepted brand rejects the whole input immediately, even if a
                // later atom might have qualified.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Skips the payload of any other atom so that the next header lines up; atoms with
                // empty payloads need no skip.
                input.x(atomDataSize);
            }
        }
        // For example, an unfragmented file with an accepted brand gives true when fragmented is
        // false and false when it is true.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * Builds one semicolon-separated string and logs it under code 4007. It always includes the
     * arch property, CPU_ABI and CPU_ABI2, and adds the supported ABIs, the ELF header and the
     * message only when each is available.
     */
    public static final void logArchInfo(byte[] elfHeader, String debugMessage, ri1 logger) {
        StringBuilder debugInfo = strings.StringBuilders.startingWith("os.arch:");
        debugInfo.append(System.getProperty(androidx.activity.l_2.a(21)));
        debugInfo.append(";");
        // Reflection errors are ignored, so the supported_abis section is simply left out rather
        // than stopping the log.
        try {
            String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (abis != null) {
                debugInfo.append("supported_abis:");
                debugInfo.append(Arrays.toString(abis));
                debugInfo.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
        }
        debugInfo.append("CPU_ABI:");
        // A null CPU_ABI or CPU_ABI2 is appended as the text "null" by StringBuilder.append.
        debugInfo.append(Build.CPU_ABI);
        debugInfo.append(";CPU_ABI2:");
        debugInfo.append(Build.CPU_ABI2);
        debugInfo.append(";");
        if (elfHeader != null) {
            debugInfo.append("ELF:");
            debugInfo.append(Arrays.toString(elfHeader));
            debugInfo.append(";");
        }
        if (debugMessage != null) {
            debugInfo.append("dbg:");
            debugInfo.append(debugMessage);
            debugInfo.append(";");
        }
        logger.b(debugInfo.toString(), 4007);
    }

    /**
     * A null provider falls back to Cipher.getInstance's default provider search, while a given
     * provider is used alone. Exceptions from either call reach the caller unchanged.
     */
    @Override
    public Object a(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    /**
     * Returns whatever l() gives on the object from q9_2.u.zza(); this class adds no caching or
     * checks, so exceptions from either call propagate.
     */
    @Override
    public Object zza_3() {
        List list = k1_2.a;
        return q9_2.u.zza().l();
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65 is
     * not one. For example, 0x80 (-128) gives false and 0x41 (65) or 0xC3 (-61) gives true.
     */
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    /**
     * Builds a new 14-element array on each call, with the f.s_2 entries taking first arguments 0
     * to 13 in order and 19 as the second argument, so callers may change the array without
     * affecting later calls.
     */
    public o2.d_2[] b() {
        return new o2.d_2[]{new f.s_2(0, 19), new f.s_2(1, 19), new f.s_2(2, 19), new f.s_2(3, 19), new f.s_2(4, 19), new f.s_2(5, 19), new f.s_2(6, 19), new f.s_2(7, 19), new f.s_2(8, 19), new f.s_2(9, 19), new f.s_2(10, 19), new f.s_2(11, 19), new f.s_2(12, 19), new f.s_2(13, 19)};
    }

    /**
     * Casts without a check, so any argument that is not a c5.a_2 throws ClassCastException before
     * N() runs.
     */
    @Override
    public void e_5(Object o) {
        ((c5.a_2) o).N();
    }

    /**
     * Does nothing with its argument; together with m() below, these interface methods have no
     * effect on any state.
     */
    @Override
    public void l(e6.k_2 k_2Var) {
    }

    @Override
    public void m() {
    }

    /**
     * Ignores both id and type and returns a new kj2 on every call, so two calls never share the
     * same object.
     */
    @Override
    public e6.n_2 q(int id, int type) {
        return new kj2();
    }
}
