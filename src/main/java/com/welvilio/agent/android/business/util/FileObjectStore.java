/*
 * Persists objects to files in two forms: Java serialization through saveObject and loadObject,
 * and Gson JSON text through saveJson and loadJson. Each loader reads what its matching saver
 * wrote and returns null on any failure.
 */
package com.welvilio.agent.android.business.util;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class FileObjectStore {

	/**
	 * The object and every object it references must be Serializable, or writeObject throws and
	 * the exception reaches the caller.
	 */
	public static void saveObject(Object o, File file) throws Exception {
		ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
		oos.writeObject(o);
		oos.close();
	}

	/**
	 * A missing file, corrupt stream or unknown class all yield null, so callers cannot tell a
	 * failure from a stored null.
	 */
	public static Object loadObject(File file) {
		try {
			ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
			Object result = ois.readObject();
			ois.close();
			return result;
		} catch (Throwable e) {
			return null;
		}
	}

	private static void saveJson(File file, Object o) {
		String json = new Gson().toJson(o);
		try {
			FileOutputStream os = new FileOutputStream(file);
			os.write(json.getBytes());
			os.close();
		} catch (IOException e) {
		}
	}

	private static Object loadJson(File file, Class<?> cls) {
		try {
			FileInputStream fis = new FileInputStream(file);

			StringBuilder build = new StringBuilder();
			byte[] buffer = new byte[1024];
			int length;
			// The whole file is gathered before parsing, because Gson needs the complete text.
			while ((length = fis.read(buffer)) != -1) {
				build.append(new String(buffer, 0, length));
			}

			fis.close();
			return new Gson().fromJson(build.toString(), cls);
		} catch (Throwable e) {
			return null;
		}
	}
}
