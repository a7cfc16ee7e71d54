package com.fenvevo.crypto;

import com.fenvevo.data.NoteRecord;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

import java.io.File;

public final class FileCipher {

	public static void encryptAll(NoteRecord n){
		cryptFiles(n.getImageUrls(), "ENCRYPT");
		cryptFiles(n.getMusicUrl(), "ENCRYPT");
		cryptFiles(n.getVideoUrl(), "ENCRYPT");
		cryptFiles(n.getContent(), "ENCRYPT");
	}

	// Paths are joined with '@'; each file is rewritten in place
	private  static  void cryptFiles(String s,String type){
		try{
			if(null==s){
				return;
			}
			String[] ss=s.split("@");
			if(ss!=null&&ss.length>0&&type.equals("ENCRYPT")){
				for(int i=0;i<ss.length;i++){
					String pwd=AppConfig.key;
					String filePath=ss[i];
					File f = new File(filePath);
					byte[] bytesIn = FileUtil.readBytes(f);
					f.delete();
					byte[]  bytesOut=AesUtil.encrypt(pwd, bytesIn);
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
		}

	}
	public static void decryptAll(NoteRecord n){
		cryptFiles(n.getImageUrls(), "DECRYPT");
		cryptFiles(n.getMusicUrl(), "DECRYPT");
		cryptFiles(n.getVideoUrl(), "DECRYPT");
		cryptFiles(n.getContent(), "DECRYPT");

	}

}
