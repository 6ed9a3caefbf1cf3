/*
 * Rewrites an upload payload so that lists of records inside udr.d become tables: a header row
 * from an entity class's KEYS, then one value row per record from that class's value getter.
 * formatUploadData walks each entry of udr.d and converts its sections (nr, wi, we, i, ti, ut,
 * dci, l, asr, ar) in turn. Each section has its own try block, so a missing or malformed section
 * is logged and skipped while the rest still convert. The get*Value helpers read one field and
 * fall back to 0, false, an empty string or null when it is absent or of the wrong type.
 */
package com.welvilio.agent.android.business.util;

import com.welvilio.agent.android.business.entity.DefinedContentBean;
import com.welvilio.agent.android.business.entity.MethodInfoBean;
import com.welvilio.agent.android.business.entity.NetResultBean;
import com.welvilio.agent.android.business.entity.ThreadInfoBean;
import com.welvilio.agent.android.business.entity.UserTrackBean;
import com.welvilio.agent.android.business.entity.WebViewErrorBean;
import com.welvilio.agent.android.business.entity.WebViewInfoBean;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.welvilio.agent.log.LogManager;

public final class UploadDataFormatter {
	/**
	 * 格式化上传数据
	 * 
	 * @param bodyEntity
	 * @param visable
	 * @return the reformatted JSON text, or null if parsing fails
	 */
	public static String formatUploadData(String bodyEntity, boolean visable) {

		// Stays null, and null is returned, when bodyEntity is not JSON or lacks the udr object or
		// its d array.
		String encrypted = null;
		try {
			JSONObject data = new JSONObject(bodyEntity);
			JSONObject udr = data.getJSONObject("udr");
			JSONArray ds = udr.getJSONArray("d");
			JSONObject d;
			// Collects every entry of d, converted or not, to replace udr.d after the loop.
			JSONArray ar = new JSONArray();

			int dNum = ds.length();
			for (int i = 0; i < dNum; i++) {
				d = ds.getJSONObject(i);

				// Example: nr with two records becomes [KEYS, row0, row1], three elements. An
				// empty nr is kept as is, and an absent nr throws, is logged and skipped.
				try {
					JSONArray nr = d.getJSONArray("nr");
					if (nr.length() > 0) {
						JSONArray nrArr = new JSONArray();
						nrArr.put(NetResultBean.KEYS);
						for (int j = 0; j < nr.length(); j++) {
							JSONObject netObj = nr.getJSONObject(j);
							nrArr.put(NetResultBean.getNetResultValues(netObj));
						}

						d.remove("nr");
						d.put("nr", nrArr);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse nr exception : %s", e.toString());
				}

				try {
					JSONArray wi = d.getJSONArray("wi");
					if (wi.length() > 0) {
						JSONArray wiArr = new JSONArray();
						wiArr.put(WebViewInfoBean.KEYS);

						for (int j = 0; j < wi.length(); j++) {
							JSONObject webviewObj = wi.getJSONObject(j);
							wiArr.put(WebViewInfoBean.getWebViewInfoValues(webviewObj));
						}
						d.remove("wi");
						d.put("wi", wiArr);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse wi exception :%s", e.toString());
				}

				try {
					JSONArray we = d.getJSONArray("we");
					if (we.length() > 0) {
						JSONArray weArr = new JSONArray();
						weArr.put(WebViewErrorBean.KEYS);
						for (int j = 0; j < we.length(); j++) {
							JSONObject weObj = we.getJSONObject(j);
							weArr.put(WebViewErrorBean.getWebViewErrorValues(weObj));
						}
						d.remove("we");
						d.put("we", weArr);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse we exception :%s", e.toString());
				}

				// Unlike the sections above, i is rebuilt even when empty, and each entry must
				// hold ti, mi and ut. The first one missing ends the whole section, but entries
				// already converted stay changed, because irOb is the same object d still holds.
				try {
					JSONArray ir = d.getJSONArray("i");
					JSONArray irObs = new JSONArray();
					for (int j = 0; j < ir.length(); j++) {
						JSONObject irOb = ir.getJSONObject(j);
						JSONArray ti = irOb.getJSONArray("ti");
						if (ti.length() > 0) {
							JSONArray tiArr = new JSONArray();
							tiArr.put(ThreadInfoBean.KEYS);
							for (int k = 0; k < ti.length(); k++) {
								JSONObject tiObj = ti.getJSONObject(k);
								tiArr.put(ThreadInfoBean.getThreadInfoValues(tiObj));
							}

							irOb.remove("ti");
							irOb.put("ti", tiArr);
						}

						JSONArray mi = irOb.getJSONArray("mi");
						if (mi.length() > 0) {
							JSONArray miArr = new JSONArray();
							miArr.put(MethodInfoBean.KEYS);
							for (int k = 0; k < mi.length(); k++) {
								JSONObject miObj = mi.getJSONObject(k);
								miArr.put(MethodInfoBean.getMethodInfoValues(miObj));
							}

							irOb.remove("mi");
							irOb.put("mi", miArr);
						}

						JSONArray ut = irOb.getJSONArray("ut");
						if (ut.length() > 0) {
							JSONArray utArr = new JSONArray();
							utArr.put(UserTrackBean.KEYS);
							for (int k = 0; k < ut.length(); k++) {
								JSONObject utObj = ut.getJSONObject(k);
								utArr.put(UserTrackBean.getUserTrackValues(utObj));
							}

							irOb.remove("ut");
							irOb.put("ut", utArr);
						}
						irObs.put(irOb);
					}
					// Reached only after every entry of i converted.
					d.remove("i");
					d.put("i", irObs);
				} catch (Throwable e) {
					LogManager.getLogger().d("parse ir exception :%s", e.toString());
				}

				// Only each entry's tc list becomes a table; ti itself gets no header row, and an
				// empty tc still becomes a header-only table.
				try {
					JSONArray ti = d.getJSONArray("ti");
					if (ti.length() > 0) {
						JSONArray tiArr = new JSONArray();
						for (int k = 0; k < ti.length(); k++) {
							JSONObject tiObj = ti.getJSONObject(k);
							JSONArray tc = tiObj.getJSONArray("tc");

							JSONArray newTc = new JSONArray();
							newTc.put(DefinedContentBean.KEYS);
							for (int l = 0; l < tc.length(); l++) {
								JSONObject tcObj = tc.getJSONObject(l);
								newTc.put(DefinedContentBean.getDefinedContentValues(tcObj));
							}
							tiObj.remove("tc");
							tiObj.put("tc", newTc);
							tiArr.put(tiObj);
						}

						d.remove("ti");
						d.put("ti", tiArr);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse ti exception   %s", e.toString());
				}
				// Converted the same way as nr.
				try {
					JSONArray ut = d.getJSONArray("ut");
					if (ut.length() > 0) {
						JSONArray utArr = new JSONArray();
						utArr.put(UserTrackBean.KEYS);
						for (int j = 0; j < ut.length(); j++) {
							JSONObject utObj = ut.getJSONObject(j);
							utArr.put(UserTrackBean.getUserTrackValues(utObj));
						}

						d.remove("ut");
						d.put("ut", utArr);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse nr exception :%s", e.toString());
				}
				// dci is changed in place and put back under the same key. An entry with an empty
				// ut stays as is; an entry without ut throws and ends the section.
				try {
					JSONArray dci = d.getJSONArray("dci");
					if (dci.length() > 0) {

						JSONObject dciOb;
						for (int j = 0; j < dci.length(); j++) {
							dciOb = dci.getJSONObject(j);
							JSONArray ut = dciOb.getJSONArray("ut");
							if (ut == null || ut.length() <= 0) {
								continue;
							}
							JSONArray utArr = new JSONArray();
							utArr.put(UserTrackBean.KEYS);
							for (int k = 0; k < ut.length(); k++) {
								JSONObject utObj = ut.getJSONObject(k);
								utArr.put(UserTrackBean.getUserTrackValues(utObj));
							}
							dciOb.remove("ut");
							dciOb.put("ut", utArr);
							dci.put(j, dciOb);
						}

						d.remove("dci");
						d.put("dci", dci);
					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse ti exception   %s", e.toString());

				}

				// Builds a new l, converting each entry's ut when it is not empty. An entry
				// without ut ends the section, leaving earlier entries already changed in place.
				try {
					JSONArray l = d.getJSONArray("l");
					if (l.length() > 0) {
						JSONArray utsArr = new JSONArray();
						for (int j = 0; j < l.length(); j++) {
							JSONObject utsOb = l.getJSONObject(j);
							JSONArray ut = utsOb.getJSONArray("ut");
							if (ut != null && ut.length() > 0) {
								JSONArray utArr = new JSONArray();
								utArr.put(UserTrackBean.KEYS);
								for (int k = 0; k < ut.length(); k++) {
									JSONObject utObj = ut.getJSONObject(k);
									utArr.put(UserTrackBean.getUserTrackValues(utObj));
								}
								utsOb.remove("ut");
								utsOb.put("ut", utArr);
							}
							utsArr.put(utsOb);
						}

						d.remove("l");
						d.put("l", utsArr);

					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse ir exception: %s", e.toString());

				}
				// asr.s may be JSON null, which is skipped. Otherwise its mi and then its ti
				// become tables, so a missing ti throws after mi has already been converted.
				try {
					JSONObject asr = d.getJSONObject("asr");
					if (asr.has("s")) {
						Object s = asr.get("s");
						if (s != null && s != JSONObject.NULL) {
							JSONObject sObj = (JSONObject) s;
							JSONArray ti = sObj.getJSONArray("mi");

							if (ti.length() > 0) {
								JSONArray tiArr = new JSONArray();
								tiArr.put(MethodInfoBean.KEYS);
								for (int k = 0; k < ti.length(); k++) {
									JSONObject tiObj = ti.getJSONObject(k);
									tiArr.put(MethodInfoBean.getMethodInfoValues(tiObj));
								}

								sObj.remove("mi");
								sObj.put("mi", tiArr);
							}
							JSONArray ut = sObj.getJSONArray("ti");

							if (ut.length() > 0) {
								JSONArray utArr = new JSONArray();
								utArr.put(ThreadInfoBean.KEYS);
								for (int k = 0; k < ut.length(); k++) {
									JSONObject utObj = ut.getJSONObject(k);
									utArr.put(ThreadInfoBean.getThreadInfoValues(utObj));
								}

								sObj.remove("ti");
								sObj.put("ti", utArr);
							}

						}
					}

				} catch (Throwable e) {
					LogManager.getLogger().d("parse ir exception: %s", e.toString());

				}

				// The s object of every ar entry gets the same conversion as asr.s. get throws for
				// an entry without s, which ends the section. Entries change in place, so d needs
				// no reassignment.
				try {
					JSONArray arArr = d.getJSONArray("ar");
					for (int j = 0; j < arArr.length(); j++) {
						JSONObject arObj = (JSONObject) arArr.get(j);

						Object object = arObj.get("s");
						if (object != null && object != JSONObject.NULL) {
							JSONObject s = (JSONObject) object;
							JSONArray ti = s.getJSONArray("mi");

							if (ti.length() > 0) {
								JSONArray tiArr = new JSONArray();
								tiArr.put(MethodInfoBean.KEYS);
								for (int k = 0; k < ti.length(); k++) {
									JSONObject tiObj = ti.getJSONObject(k);
									tiArr.put(MethodInfoBean.getMethodInfoValues(tiObj));
								}

								s.remove("mi");
								s.put("mi", tiArr);
							}
							JSONArray ut = s.getJSONArray("ti");

							if (ut.length() > 0) {
								JSONArray utArr = new JSONArray();
								utArr.put(ThreadInfoBean.KEYS);
								for (int k = 0; k < ut.length(); k++) {
									JSONObject utObj = ut.getJSONObject(k);
									utArr.put(ThreadInfoBean.getThreadInfoValues(utObj));
								}

								s.remove("ti");
								s.put("ti", utArr);
							}
						}

					}
				} catch (Throwable e) {
					LogManager.getLogger().d("parse ir exception: %s", e.toString());
				}

				// Each entry is collected even when some sections failed, so no entry of d is
				// dropped.
				ar.put(d);
			}
			// Putting d and udr back under the same keys leaves the payload's other fields
			// untouched.
			udr.remove("d");
			udr.put("d", ar);

			data.remove("udr");
			data.put("udr", udr);
			// The result is the whole payload, not only udr.
			encrypted = data.toString();
		} catch (Throwable e) {
			LogManager.getLogger().error("parse Upload data exception", e);
		}
		return encrypted;
	}

	/**
	 * The helpers return the field when it is present and convertible. A JSONException from a
	 * missing key or wrong type gives the fallback, so getLongValue returns 0 for a missing key
	 * and callers cannot tell missing from zero.
	 */
	public static long getLongValue(JSONObject obj, String name) {
		try {
			return obj.getLong(name);
		} catch (JSONException e) {

		}
		return 0;
	}

	/**
	 * Unlike the other helpers, this falls back to null, so callers must check before use.
	 */
	public static JSONArray getJSONArrayValue(JSONObject obj, String name) {
		try {
			return obj.getJSONArray(name);
		} catch (JSONException e) {

		}
		return null;
	}

	public static int getIntValue(JSONObject obj, String name) {
		try {
			return obj.getInt(name);
		} catch (JSONException e) {

		}
		return 0;
	}

	public static double getDoubleValue(JSONObject obj, String name) {
		try {
			return obj.getDouble(name);
		} catch (JSONException e) {

		}
		return 0.0d;
	}

	public static boolean getBooleanValue(JSONObject obj, String name) {
		try {
			return obj.getBoolean(name);
		} catch (JSONException e) {

		}
		return false;
	}

	/**
	 * Reads a double and narrows it to float, so large or precise values may lose precision.
	 */
	public static float getFloatValue(JSONObject obj, String name) {
		try {
			return (float) obj.getDouble(name);
		} catch (JSONException e) {

		}
		return 0.0f;
	}

	/**
	 * Falls back to an empty string, not null, so a missing key reads the same as an empty string
	 * field.
	 */
	public static Object getObjectValue(JSONObject obj, String name) {
		try {
			return obj.get(name);
		} catch (JSONException e) {

		}
		return "";
	}

	/**
	 * A missing key yields an empty string.
	 */
	public static String getStringValue(JSONObject obj, String name) {
		try {
			return obj.getString(name);
		} catch (JSONException e) {

		}
		return "";
	}

}
