/*
 * Full-screen settings screen for picking one card type and saving it as a number to
 * AndroidWT/idcard.cfg, under the storage path from Common.getSDPath. On creation it reads the
 * file with readtxt, turns the part before the "==##" separator into an integer, and checks the
 * matching radio button. The save button maps the checked button back to its number, writes
 * "<number>==##END" through writetxt so that it replaces the whole file, and shows a success or
 * failure toast. The close button finishes the activity, and onStop also finishes it.
 */
package dalbelia.idcard.android;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.neusoft.droidtjrcper.R;
import com.dalbelia.lisence.Common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class IDCardCfg extends Activity 
{
    private final static String TAG = "IDCardCfg";
    
    /**
     * Buttons 1 to 16 stand for the stored numbers 1 to 16, and buttons 17 to 20 stand for 1100,
     * 1000, 1003 and 1004, both when reading and when saving.
     */
    private RadioButton radiobutcardtype1;
    private RadioButton radiobutcardtype2;
    private RadioButton radiobutcardtype3;
    private RadioButton radiobutcardtype4;
    private RadioButton radiobutcardtype5;
    private RadioButton radiobutcardtype6;
    private RadioButton radiobutcardtype7;
    private RadioButton radiobutcardtype8;
    private RadioButton radiobutcardtype9;
    private RadioButton radiobutcardtype10;
    private RadioButton radiobutcardtype11;
    private RadioButton radiobutcardtype12;
    private RadioButton radiobutcardtype13;
    private RadioButton radiobutcardtype14;
    private RadioButton radiobutcardtype15;
    private RadioButton radiobutcardtype16;
    private RadioButton radiobutcardtype17;
    private RadioButton radiobutcardtype18;
    private RadioButton radiobutcardtype19;
    private RadioButton radiobutcardtype20;
    /**
     * mbutlog saves the choice and butclose finishes the activity.
     */
    private Button mbutlog,returnbutlog,butclose;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);   
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        setContentView(R.layout.activity_labor_employmentrecordlist);
        
        radiobutcardtype1 = (RadioButton)this.findViewById(R.id.radiobutcardtype1);
        radiobutcardtype2 = (RadioButton)this.findViewById(R.id.radiobutcardtype2);
        radiobutcardtype3 = (RadioButton)this.findViewById(R.id.radiobutcardtype3);
        radiobutcardtype4 = (RadioButton)this.findViewById(R.id.radiobutcardtype4);
        radiobutcardtype5 = (RadioButton)this.findViewById(R.id.radiobutcardtype5);
        radiobutcardtype6 = (RadioButton)this.findViewById(R.id.radiobutcardtype6);
        radiobutcardtype7 = (RadioButton)this.findViewById(R.id.radiobutcardtype7);
        radiobutcardtype8 = (RadioButton)this.findViewById(R.id.radiobutcardtype8);
        radiobutcardtype9 = (RadioButton)this.findViewById(R.id.radiobutcardtype9);
        radiobutcardtype10 = (RadioButton)this.findViewById(R.id.radiobutcardtype10);
        radiobutcardtype11 = (RadioButton)this.findViewById(R.id.radiobutcardtype11);
        radiobutcardtype12 = (RadioButton)this.findViewById(R.id.radiobutcardtype12);
        radiobutcardtype13 = (RadioButton)this.findViewById(R.id.radiobutcardtype13);
        radiobutcardtype14 = (RadioButton)this.findViewById(R.id.radiobutcardtype14);
        radiobutcardtype15 = (RadioButton)this.findViewById(R.id.radiobutcardtype15);
        radiobutcardtype16 = (RadioButton)this.findViewById(R.id.radiobutcardtype16);
        radiobutcardtype17 = (RadioButton)this.findViewById(R.id.radiobutcardtype17);
        radiobutcardtype18 = (RadioButton)this.findViewById(R.id.radiobutcardtype18);
        radiobutcardtype19 = (RadioButton)this.findViewById(R.id.radiobutcardtype19);
        radiobutcardtype20 = (RadioButton)this.findViewById(R.id.radiobutcardtype20);
        // Stays 0 when the file is missing, unreadable or malformed, and 0 checks no button.
        int nMainID=0;
        String cfg = "";
        try
        {
        	// Any read failure is only logged, which leaves cfg empty.
        	cfg = readtxt();
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        // Two parts are required, so the separator must be followed by text. For "1003==##END" the
        // parts are "1003" and "END", so nMainID becomes 1003 and button 19 is checked. "3==##"
        // splits to a single part, because trailing empty strings are dropped, and is ignored.
        String cfgs[] = cfg.split("==##");
        if (cfgs != null && cfgs.length >= 2)
        {
        	nMainID = String2Int(cfgs[0]);
        }
        
        // Each value matches at most one of these checks; a number outside the listed ones leaves
        // every button unchecked.
        if (nMainID == 1)
        {
        	radiobutcardtype1.setChecked(true);
        }
        if (nMainID == 2)
        {
        	radiobutcardtype2.setChecked(true);
        }
        if (nMainID == 3)
        {
        	radiobutcardtype3.setChecked(true);
        }
        if (nMainID == 4)
        {
        	radiobutcardtype4.setChecked(true);
        }
        if (nMainID == 5)
        {
        	radiobutcardtype5.setChecked(true);
        }
        if (nMainID == 6)
        {
        	radiobutcardtype6.setChecked(true);
        }
        if (nMainID == 7)
        {
        	radiobutcardtype7.setChecked(true);
        }
        if (nMainID == 8)
        {
        	radiobutcardtype8.setChecked(true);
        }
        if (nMainID == 9)
        {
        	radiobutcardtype9.setChecked(true);
        }
        if (nMainID == 10)
        {
        	radiobutcardtype10.setChecked(true);
        }
        if (nMainID == 11)
        {
        	radiobutcardtype11.setChecked(true);
        }
        if (nMainID == 12)
        {
        	radiobutcardtype12.setChecked(true);
        }
        if (nMainID == 13)
        {
        	radiobutcardtype13.setChecked(true);
        }
        if (nMainID == 14)
        {
        	radiobutcardtype14.setChecked(true);
        }
        if (nMainID == 15)
        {
        	radiobutcardtype15.setChecked(true);
        }
        if (nMainID == 16)
        {
        	radiobutcardtype16.setChecked(true);
        }
        if (nMainID == 1100)
        {
        	radiobutcardtype17.setChecked(true);
        }
        if (nMainID == 1000)
        {
        	radiobutcardtype18.setChecked(true);
        }
        if (nMainID == 1003)
        {
        	radiobutcardtype19.setChecked(true);
        }
        if (nMainID == 1004)
        {
        	radiobutcardtype20.setChecked(true);
        }
        mbutlog = (Button)this.findViewById(R.id.mbutlog);
        // Saving does not close the screen; only butclose or onStop end it.
        mbutlog.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
            	String strtypeselected = "";
            	// Buttons are tested in order and only the first checked one counts. If none is
            	// checked the string stays empty and "==##END" is written, which splits into ""
            	// and "END" and so reads back as 0.
            	if (radiobutcardtype1.isChecked())
            	{
            		strtypeselected = "1";
            	}
            	else if (radiobutcardtype2.isChecked())
            	{
            		strtypeselected = "2";
            	}
            	else if (radiobutcardtype3.isChecked())
            	{
            		strtypeselected = "3";
            	}
            	else if (radiobutcardtype4.isChecked())
            	{
            		strtypeselected = "4";
            	}
            	else if (radiobutcardtype5.isChecked())
            	{
            		strtypeselected = "5";
            	}
            	else if (radiobutcardtype6.isChecked())
            	{
            		strtypeselected = "6";
            	}
            	else if (radiobutcardtype7.isChecked())
            	{
            		strtypeselected = "7";
            	}
            	else if (radiobutcardtype8.isChecked())
            	{
            		strtypeselected = "8";
            	}
            	else if (radiobutcardtype9.isChecked())
            	{
            		strtypeselected = "9";
            	}
            	else if (radiobutcardtype10.isChecked())
            	{
            		strtypeselected = "10";
            	}
            	else if (radiobutcardtype11.isChecked())
            	{
            		strtypeselected = "11";
            	}
            	else if (radiobutcardtype12.isChecked())
            	{
            		strtypeselected = "12";
            	}
            	else if (radiobutcardtype13.isChecked())
            	{
            		strtypeselected = "13";
            	}
            	else if (radiobutcardtype14.isChecked())
            	{
            		strtypeselected = "14";
            	}
            	else if (radiobutcardtype15.isChecked())
            	{
            		strtypeselected = "15";
            	}
            	else if (radiobutcardtype16.isChecked())
            	{
            		strtypeselected = "16";
            	}
            	else if (radiobutcardtype17.isChecked())
            	{
            		strtypeselected = "1100";
            	}
            	else if (radiobutcardtype18.isChecked())
            	{
            		strtypeselected = "1000";
            	}
            	else if (radiobutcardtype19.isChecked())
            	{
            		strtypeselected = "1003";
            	}
            	else if (radiobutcardtype20.isChecked())
            	{
            		strtypeselected = "1004";
            	}
            	String cfg = "";
            	// The text is written as the number, then the separator, then END. The END part is
            	// what keeps onCreate's split at two parts.
            	cfg = cfg + strtypeselected + "==##";
            	cfg = cfg + "END";
            	try
            	{
            		// false means no storage path was found; an IOException from creating or
            		// writing the file also ends in the failure toast.
            		boolean b = writetxt(cfg);
            		if (b)
            		{
            			Toast.makeText(getApplicationContext(), "设置成功", Toast.LENGTH_SHORT).show();  
            		}
            		else
            		{
            			Toast.makeText(getApplicationContext(), "设置失败", Toast.LENGTH_SHORT).show();  
            		}
            	}
            	catch (IOException e)
            	{
            		Toast.makeText(getApplicationContext(), "设置失败", Toast.LENGTH_SHORT).show();  
            	}
            }
        });
        returnbutlog = (Button)this.findViewById(R.id.returnbutlog);
        returnbutlog.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
            	
            }
        });
        butclose = (Button)this.findViewById(R.id.butclose);
        butclose.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
                IDCardCfg.this.finish();
            }
        });
    }
    
    // 将配置写入 SD 卡上的 AndroidWT/idcard.cfg，覆盖原文件
    public boolean writetxt(String text) throws IOException
    {
  	  // fleg never changes, so the method returns true whenever it gets past the path check
  	  // without throwing.
  	  boolean fleg = true;
  	  Common common = new Common();
      String paths = common.getSDPath();
      // With no storage path nothing is written and false is returned.
      if (paths == null || paths.equals(""))
      {
    	  return false;
      }
      paths = paths + "/AndroidWT";
 	  StringBuffer sb = new StringBuffer();
 	  File dir = new File(paths);
 	  if(!dir.exists())
 	  {
 		  // If the folder cannot be created, createNewFile below throws IOException to the caller.
 		  dir.mkdirs();
 	  }
 	  File files = new File(paths + "/idcard.cfg");
 	  if (files.exists())
 	 {
 		  // Deleting and recreating the file makes the append-mode stream below start from an
 		  // empty file, so each save overwrites the old content.
 		  files.delete();
 	 }
 	  files.createNewFile();
 	  FileOutputStream out =new FileOutputStream(files,true) ;
 	  try
 	  {
 	  // The loop body runs once and writes text as UTF-8 bytes.
 	  for(int i = 0; i < 1; i++)
 	  {
	    	sb.append(text);
	    	  byte[] buf = sb.toString().getBytes("utf-8");	
	    	  out.write(buf);
 	  }
 	  }
 	  finally
 	  {
 	  // The stream is closed in finally so it is released even if write throws; the exception
 	  // still reaches the caller.
 	  out.close();
 	  }

 	  return fleg;
    }
    
    /**
     * Returns 0 for null, empty or non-numeric input such as " 12", "12a" or a value beyond the
     * int range, so a caller cannot tell a stored 0 from a bad value.
     */
    public int String2Int(String value)
    {
    	int nRet = 0;
    	if(value == null || value.equals(""))
    	{
    		return nRet;
    	}
    	try 
    	{
    		nRet = Integer.parseInt(value);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
    	return nRet;
    }
    
    /**
     * Returns the file's lines joined with their line breaks removed, or an empty string when
     * there is no storage path or no file; read errors propagate as IOException.
     */
    public String readtxt() throws IOException 
    {
    	Common common = new Common();
        String paths = common.getSDPath();
        if (paths == null || paths.equals(""))
        {
      	  return "";
        }
  	
  		String result = "";
  		paths = paths + "/AndroidWT/idcard.cfg";
  		File file = new File(paths);
  		if (file.exists())
  		{
  			FileReader fileReader = new FileReader(paths);
  			BufferedReader br = new BufferedReader(fileReader);
  		
  			String str = null;
  			try
  			{
  			while((str = br.readLine())!=null)
  			{
  				result = result + str;
  			}
  			}
  			finally
  			{
  			// Both readers are closed in finally, even when readLine throws.
  			br.close();
  			fileReader.close();
  			}
  		}
  		return result;
    }

    /**
     * Finishing on stop means that leaving the screen, for example by pressing Home, ends the
     * activity, so coming back runs onCreate again and rereads the file.
     */
    @Override
    protected void onStop() 
    {
        super.onStop();
        finish();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {   
		super.onConfigurationChanged(newConfig);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {   	         

		}
		int nOrientation = getResources().getConfiguration().orientation;
		if(nOrientation != Configuration.ORIENTATION_LANDSCAPE) {
			
		}
		
	}
}
