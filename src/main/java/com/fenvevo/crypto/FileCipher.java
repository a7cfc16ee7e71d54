package com.fenvevo.crypto;

import com.fenvevo.data.NoteRecord;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

import java.io.File;

public final class FileCipher {

	/* false when a file could not be encrypted; the note's other kinds of files are still done */
	public static boolean encryptAll(NoteRecord n){
		boolean done = cryptFiles(n.getImageUrls(), "ENCRYPT");
		done &= cryptFiles(n.getMusicUrl(), "ENCRYPT");
		done &= cryptFiles(n.getVideoUrl(), "ENCRYPT");
		done &= cryptFiles(n.getContent(), "ENCRYPT");
		return done;
	}

	// Paths are joined with '@'; each file is rewritten in place. The first file that fails stops
	// the list and makes the result false.
	private  static  boolean cryptFiles(String s,String type){
		try{
			if(null==s){
				return true;
			}
			String[] ss=s.split("@");
			if(ss!=null&&ss.length>0&&type.equals("ENCRYPT")){
				for(int i=0;i<ss.length;i++){
					String pwd=AppConfig.key;
					String filePath=ss[i];
					File f = new File(filePath);
					byte[] bytesIn = FileUtil.readBytes(f);
					byte[]  bytesOut=AesUtil.encrypt(pwd, bytesIn);
					f.delete();
					FileUtil.writeBytes(bytesOut, filePath);
				}
			}else if(ss!=null&&ss.length>0&&type.equals("DECRYPT")){
				for(int i=0;i<ss.length;i++){
					String pwd=AppConfig.key;
					String filePath=ss[i];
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
	public static boolean decryptAll(NoteRecord n){
		boolean done = cryptFiles(n.getImageUrls(), "DECRYPT");
		done &= cryptFiles(n.getMusicUrl(), "DECRYPT");
		done &= cryptFiles(n.getVideoUrl(), "DECRYPT");
		done &= cryptFiles(n.getContent(), "DECRYPT");
		return done;
	}

}
