/*
 * Sends one form-encoded key/value pair to a URL by HTTP POST with Apache HttpClient and returns
 * the body text of a 200 response. A single client made in the constructor is reused by every call
 * until close(). The request, response and content are kept in fields, so calls on one instance
 * must not overlap. The second send overload adds a KSBIZ_SID header and a timeout given in
 * seconds. Encoding and I/O failures are rethrown as KSW_NetException.
 */
package lanranex;

import android.content.Context;

import com.dalleria.kswireless2.Exception.KSW_NetException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class KSW_CS_HttpNet {
	public static int KSW_ERROR_URLENCODEDFORMENTITY  = 500;
	public static int KSW_ERROR_NETCLOSE 		= 501;
	public static int KSW_ERROR_NETREAD 		= 502;
	public static int KSW_ERROR_NETWRITE 		= 503;

	HttpClient httpClient = null;
	HttpPost httpPost = null;
	HttpResponse response = null;
	/**
	 * Holds the last body read. A later call that gets a non-200 status or no entity leaves it
	 * unchanged and returns it again, or "" if nothing has been read yet.
	 */
	String htmlContent = "";
	Context context = null;
	
	/**
	 * Creates the one client that every send uses.
	 */
	public KSW_CS_HttpNet(Context con){
		httpClient = new DefaultHttpClient();
	}
	
	public String send(String url, String key, String value) throws KSW_NetException 
	{
		// Post방식으로 서버와 통신 선언.
		httpPost = new HttpPost(url);

		// 키와 밸류에 대하여 List Array 선언.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
        
        // 전달할 키와 밸류값을 입력.
        nameValuePairs.add(new BasicNameValuePair(key, value));

        // HttpPost에 키와 밸류값으로 입력된 파라메터들 set.
        try {
			// UrlEncodedFormEntity without a charset argument uses the library's default content
			// charset to encode the pair.
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			
			KSW_NetException except = new KSW_NetException(e1.getMessage());
			throw except;
			
		}
        
        // The timeouts go into the client's shared params, so they also apply to later calls until
        // another send changes them: 10000 ms, that is 10 seconds, for both connecting and
        // reading.
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
        HttpConnectionParams.setSoTimeout(httpParams, 10000);
        
        // 서버로 HttpPost값 전송을 수행.
        // response가 HTTP_OK이면 정상 수신
        InputStream is = null;
        try {
			response = httpClient.execute(httpPost);
			// Only a 200 status reads the body; other statuses return the stored htmlContent and
			// do not throw.
			if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = response.getEntity();
				
				if(entity != null)
				{
	                is = entity.getContent();
	                // readToString adds "\n" after every line, so the result always ends in a
	                // newline when any line was read, and CRLF line ends become LF.
	                htmlContent = readToString(is); 
				}
			}
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			KSW_NetException except = new KSW_NetException(e.getMessage());
			throw except;

		} catch (IOException e) {
			e.printStackTrace();
			KSW_NetException except = new KSW_NetException(e.getMessage());
			throw except;
		}
		finally{
			// The finally block closes the stream even when reading throws, and a failed close is
			// only printed.
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
        return htmlContent;
	}	
	
	/**
	 * Same as the three-argument send, plus a KSBIZ_SID request header and both timeouts set to
	 * softtime seconds. Example: softtime 5 gives 5000 ms. Zero means no timeout, and values above
	 * 2147483 overflow the int product.
	 */
	public String send(String url, String key, String value, String KSBIZ_SID, int softtime) throws KSW_NetException 
	{
		// Post방식으로 서버와 통신 선언.
		httpPost = new HttpPost(url);

		// 키와 밸류에 대하여 List Array 선언.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

        // 전달할 키와 밸류값을 입력.
        nameValuePairs.add(new BasicNameValuePair(key, value)); 
       
        // HttpPost에 키와 밸류값으로 입력된 파라메터들 set.
        try {
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			httpPost.setHeader("KSBIZ_SID", KSBIZ_SID);
			
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			
			KSW_NetException except = new KSW_NetException(e1.getMessage());
			throw except;
			
		}
        
        

        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, softtime * 1000);
        HttpConnectionParams.setSoTimeout(httpParams, softtime * 1000);

        // Attaches the client's params object to the request itself as well.
        httpPost.setParams(httpParams);

        // 서버로 HttpPost값 전송을 수행.
        // response가 HTTP_OK이면 정상 수신
        InputStream is = null;
        try {
			response = httpClient.execute(httpPost);
			if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = response.getEntity();
				
				if(entity != null)
				{
	                is = entity.getContent();
	                htmlContent = readToString(is); 
				}
			}
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			KSW_NetException except = new KSW_NetException(e.getMessage());
			throw except;

		} catch (IOException e) {
			e.printStackTrace();
			KSW_NetException except = new KSW_NetException(e.getMessage());
			throw except;
		}
		finally{
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
        return htmlContent;
	}	
	
	/***********************************************************
	 * HTML 문서를 String으로 변환하여 반환.
	 * @param is
	 * @return String = 내용.
	 * 
	 */
	public String convertToString(InputStream is) {
		// Reads to end of stream, adding "\n" after each line. An IOException is printed and the
		// text read so far is returned; the reader is closed in all cases.
		StringBuffer sb = new StringBuffer();

		BufferedReader br = new BufferedReader(new InputStreamReader(is));

		String line;
		try {
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Same reading as convertToString, but an IOException propagates to send, where it becomes a
	 * KSW_NetException.
	 */
	private String readToString(InputStream is) throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		try {
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
		} finally {
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	/**
	 * HTTP 소켓닫기.
	 */
	public void close() {
		// The null check makes repeated close calls do nothing after the first one has shut down
		// the connection manager.
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
		}
	}
	
}
