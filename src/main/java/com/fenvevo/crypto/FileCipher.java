/*
 * Encrypts or decrypts in place every file a NoteRecord refers to. Its image, music and video
 * values and its getContent value are each treated as a list of file paths joined with '@'. Each
 * file is read whole, transformed by AesUtil under the password in AppConfig.key, deleted and
 * written back under the same path.
 */
package com.fenvevo.crypto;

import com.fenvevo.data.NoteRecord;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

import java.io.File;

public final class FileCipher {

	/* false when a file could not be encrypted; the note's other kinds of files are still done */
	public static boolean encryptAll(NoteRecord note){
		// &= does not short-circuit, so each later call still runs after a false.
		boolean done = cryptFiles(note.getImageUrls(), "ENCRYPT");
		done &= cryptFiles(note.getMusicUrl(), "ENCRYPT");
		done &= cryptFiles(note.getVideoUrl(), "ENCRYPT");
		done &= cryptFiles(note.getContent(), "ENCRYPT");
		return done;
	}

	// Paths are joined with '@'; each file is rewritten in place. The first file that fails stops
	// the list and makes the result false.
	private  static  boolean cryptFiles(String joinedPaths,String type){
		try{
			// A missing path list counts as success.
			if(null==joinedPaths){
				return true;
			}
			// split drops trailing empty strings, so "a@b@" gives two paths. A type other than
			// ENCRYPT or DECRYPT matches neither branch, and the method returns true.
			String[] paths=joinedPaths.split("@");
			if(paths!=null&&paths.length>0&&type.equals("ENCRYPT")){
				for(int i=0;i<paths.length;i++){
					String pwd=AppConfig.key;
					String filePath=paths[i];
					File f = new File(filePath);
					byte[] bytesIn = FileUtil.readBytes(f);
					byte[]  bytesOut=AesUtil.encrypt(pwd, bytesIn);
					f.delete();
					FileUtil.writeBytes(bytesOut, filePath);
				}
			}else if(paths!=null&&paths.length>0&&type.equals("DECRYPT")){
				for(int i=0;i<paths.length;i++){
					String pwd=AppConfig.key;
					String filePath=paths[i];
					File f = new File(filePath);
					byte[] bytesIn = FileUtil.readBytes(f);
					byte[]  bytesOut=AesUtil.decrypt(pwd, bytesIn);
					f.delete();
					FileUtil.writeBytes(bytesOut, filePath);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/* false when a file could not be decrypted; the note's other kinds of files are still done */
	public static boolean decryptAll(NoteRecord note){
		boolean done = cryptFiles(note.getImageUrls(), "DECRYPT");
		done &= cryptFiles(note.getMusicUrl(), "DECRYPT");
		done &= cryptFiles(note.getVideoUrl(), "DECRYPT");
		done &= cryptFiles(note.getContent(), "DECRYPT");
		return done;
	}

}
