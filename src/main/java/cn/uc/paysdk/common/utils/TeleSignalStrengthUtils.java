package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.common.CommonVars;

import com.edog.ELibrary;

/** 当前Tele网络信号强度*/
public class TeleSignalStrengthUtils {

    /**
     * We don't know the signal strength.设备信号强度未知
     */
    public static final int SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;

    /**
     * Signal strength is poor.信号强度较差
     */
    public static final int SIGNAL_STRENGTH_POOR = 1;

    /**
     * Signal strength is moderate.信号强度中等
     */
    public static final int SIGNAL_STRENGTH_MODERATE = 2;

    /**
     * Signal strength is good.信号强度较好
     */
    public static final int SIGNAL_STRENGTH_GOOD = 3;

    /**
     * Signal strength is great.信号强度很强
     */
    public static final int SIGNAL_STRENGTH_GREAT = 4;

    /**
     * The number of signal strength variations.信号强度的变化幅度
     */
    public static final int NUM_SIGNAL_STRENGTH_BINS = 5;
    
    /**
     * 当前信号强度等级值：取值范围在0-4之间 
     */
    private static int sSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    
    /** 手机信号强度监听对象*/
    private static PhoneStateListener mListener = null;

    /**
     * Attempt to resolve a valid signal strength level based on input dbm and ecio values.
     * 根据dbm和ecio值设置一个信号强度
     * 
     * @param cdmaDbm Signal in dbm units
     * @param cdmaEcio Signal in ecio units
     * @return One of the SIGNAL_STRENGTH_XXX values.
     */
    private static int getCdmaLevel(int cdmaDbm, int cdmaEcio) {

    	// Each reading is graded 0 to 4 on its own and the lower grade is returned, since the
    	// SIGNAL_STRENGTH_* values rise with quality. Example: dbm -80 gives GOOD (3) and ecio
    	// -120 gives MODERATE (2), so the result is 2.
    	int levelEcio = SIGNAL_STRENGTH_GREAT;
    	int levelDbm;
    	// Thresholds are inclusive lower bounds, checked from strongest down. A dbm below -100
    	// grades as NONE_OR_UNKNOWN.
    	if (cdmaDbm >= -75) {
    		levelDbm = SIGNAL_STRENGTH_GREAT;
    	} else if (cdmaDbm >= -85) {
    		levelDbm = SIGNAL_STRENGTH_GOOD;
    	} else if (cdmaDbm >= -95) {
    		levelDbm = SIGNAL_STRENGTH_MODERATE;
    	} else if (cdmaDbm >= -100) {
    		levelDbm = SIGNAL_STRENGTH_POOR;
    	} else {
    		levelDbm = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    	}
    	// Android reports CDMA Ec/Io in tenths of a dB, so -90 means -9.0 dB. At or above it the
    	// ecio grade stays GREAT, and only dbm can lower the result.
    	if (cdmaEcio < -90) {
    		if (cdmaEcio >= -110) {
    			levelEcio = SIGNAL_STRENGTH_GOOD;
    		} else if (cdmaEcio >= -130) {
    			levelEcio = SIGNAL_STRENGTH_MODERATE;
    		} else if (cdmaEcio >= -150) {
    			levelEcio = SIGNAL_STRENGTH_POOR;
    		} else {
    			levelEcio = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    		}
    	}
    	// 取两者中较低的等级
    	return levelDbm >= levelEcio ? levelEcio : levelDbm;
    }
    
    /**
     * Attempt to resolve a valid signal strength level based on input dbm and snr values.
     * 根据dbm和snr值设置一个信号强度
     * 
     * @param evdoDbm Signal in dbm units
     * @param evdoSnr Signal in snr units
     * @return One of the SIGNAL_STRENGTH_XXX values.
     */
    private static int getEvdoLevel(int evdoDbm, int evdoSnr) {

    	// Same scheme as getCdmaLevel, with EVDO cut-offs. An snr of 7 or more leaves the snr
    	// grade at GREAT, and below 1 it is NONE_OR_UNKNOWN. Example: dbm -70 gives GOOD (3) and
    	// snr 4 gives MODERATE (2), so the result is 2.
    	int levelSnr = SIGNAL_STRENGTH_GREAT;
    	int levelDbm;
    	if (evdoDbm >= -65) {
    		levelDbm = SIGNAL_STRENGTH_GREAT;
    	} else if (evdoDbm >= -75) {
    		levelDbm = SIGNAL_STRENGTH_GOOD;
    	} else if (evdoDbm >= -90) {
    		levelDbm = SIGNAL_STRENGTH_MODERATE;
    	} else if (evdoDbm >= -105) {
    		levelDbm = SIGNAL_STRENGTH_POOR;
    	} else {
    		levelDbm = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    	}
    	if (evdoSnr < 7) {
    		if (evdoSnr >= 5) {
    			levelSnr = SIGNAL_STRENGTH_GOOD;
    		} else if (evdoSnr >= 3) {
    			levelSnr = SIGNAL_STRENGTH_MODERATE;
    		} else if (evdoSnr >= 1) {
    			levelSnr = SIGNAL_STRENGTH_POOR;
    		} else {
    			levelSnr = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    		}
    	}
    	// 取两者中较低的等级
    	return levelDbm >= levelSnr ? levelSnr : levelDbm;
    }
    
    /**
     * GET GSM signal strength level.
     * @param gsmSignal The gsm signal value.
     * @return signal level.
     */
    private static int getGsmLevel(int gsmSignal) {

    	// The input is the GSM ASU value, where 99 means unknown. Grades are: 0 to 2 or 99 give
    	// NONE_OR_UNKNOWN, 3 to 4 give POOR, 5 to 7 keep this default MODERATE, 8 to 11 give GOOD,
    	// and 12 and up give GREAT.
    	int level = SIGNAL_STRENGTH_MODERATE;
    	// 99 表示信号未知
    	if (gsmSignal > 2 && gsmSignal != 99) {
    		if (gsmSignal >= 12) {
    			level = SIGNAL_STRENGTH_GREAT;
    		} else if (gsmSignal >= 8) {
    			level = SIGNAL_STRENGTH_GOOD;
    		} else if (gsmSignal < 5) {
    			level = SIGNAL_STRENGTH_POOR;
    		}
    	} else {
    		level = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    	}
    	return level;
    }

    /**
     * Attempt to resolve a valid signal strength level based on input SignalStrength object
     * 根据Android的平台信号强度参数,尝试设置一个有效的信号强度
     * 
     * @param ss SignalStrength object fetched by listening to SignalStrength changes
     * @return One of the SIGNAL_STRENGTH_XXX values.
     */
    private static int getLevel(SignalStrength ss) {

    	int level = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    	if (ss.isGsm()) {
    		// On an LTE subtype the GSM reading is not consulted and the level is GREAT.
    		if (NetWorkInfoUtil.getSubTypeName(CommonVars.context).equalsIgnoreCase("LTE")) {
    			level = SIGNAL_STRENGTH_GREAT;
    		}
    		if (level == SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
    			level = getGsmLevel(ss.getGsmSignalStrength());
    		}
    	} else {
    		level = getCdmaLevel(ss.getCdmaDbm(), ss.getCdmaEcio());
    		int evdoLevel = getEvdoLevel(ss.getEvdoDbm(), ss.getEvdoSnr());
    		// An unknown EVDO grade is ignored so it cannot pull a known CDMA grade down to 0.
    		// Otherwise the lower of the two grades wins, and a CDMA grade of 0 is replaced by the
    		// EVDO one.
    		if (evdoLevel != SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
    			if (level == SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
    				level = evdoLevel;
    			} else if (level >= evdoLevel) {
    				level = evdoLevel;
    			}
    		}
    	}
    	return level;
    }

    /**
     * 获取当前信号强度等级值：取值范围在[0,4]之间
     * @return
     */
    public static int getSignalLevel(){
    	
    	// Returns the stored level only and does not query the radio. It reads
    	// SIGNAL_STRENGTH_NONE_OR_UNKNOWN until the field is changed.
    	return sSignalLevel;
    }
    
    /**开始监听手机信号*/
    public static void startListen(Context context){

    	try {
    		// The listener is created once and kept in a static field, so stopListen unregisters
    		// the same instance that was registered.
    		if (mListener == null) {
    			mListener = new PhoneStateListener() {
    				static {
    					ELibrary.getLibrary().i1("MTIx");
    				}

    				@Override
    				public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    					sSignalLevel = getLevel(signalStrength);
    				}
    			};
    		}
    		((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(mListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    	} catch (Throwable e) {
    		// Any Throwable, errors included, is printed and swallowed. The caller gets no sign
    		// that listening did not start.
    		e.printStackTrace();
    	}
    }
    
    /**停止监听信号*/
    public static void stopListen(Context context){

    	// If startListen never created a listener, mListener is null here, and whatever that
    	// causes is caught below. LISTEN_NONE stops all events for the listener.
    	try {
    		((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(mListener, PhoneStateListener.LISTEN_NONE);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }
}
