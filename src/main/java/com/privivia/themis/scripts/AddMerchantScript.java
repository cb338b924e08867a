/*
 * Registers merchants in bulk from a comma-separated input file. parseArgs fixes the input,
 * result, error, PIN and config file paths, and initialize starts the launcher and takes its
 * database manager. execute then validates each line and adds the merchant through that manager.
 * Each rejected line is copied with a reason to the error file, each added merchant gets a row in
 * the result file, and M2 or D2 merchants get a generated PIN written to the PIN file. execute
 * records in the status field whether the error file stayed empty, and sendErrorEmail reads that
 * field, so the calls must follow the order main uses.
 */
package com.privivia.themis.scripts;

import com.privivia.gvcl.common.GVCLUtils;
import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.common.Utils;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.main.ThemisMain;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Used for adding Merchants in bulk.
 *
 */
public class AddMerchantScript 
{
	/**
	 * Logger object
	 */
	private static Logger m_logger;
	
	/**
	 * D Base Manager object.
	 */
	private IDbManager m_dbMgr = null;
	
	/**
	 * Configuration manager.
	 */
	private ConfigurationManager m_configManager = null; 

	/**
	 * Path handed to the launcher in initialize; parseArgs points it at a themis.config in the bin
	 * folder under TOMCAT_HOME unless -configfile is given.
	 */
	private String configFileName = null; 
	
	/**
	 * File to which erroneous entries are written.
	 */
	private String errfileName = null;
	
	/**
	 * Error-file stream chain; the finally block of execute reads the byte count of dos to decide
	 * the final status.
	 */
	private File errfile = null;
	private FileOutputStream fos = null;
	private BufferedOutputStream bos = null;
	private DataOutputStream dos = null;
	/**
	 * Moves from START to FILE_NOT_FOUND or FILE_FOUND in execute, then from FILE_FOUND to ERROR
	 * or SUCCESS in its finally block.
	 */
	private byte status = START;
	
	/**
	 * Input chain; execute reads dis line by line and closes all three streams in its finally
	 * block.
	 */
	private String infileName = null;
	private File infile = null;
	private FileInputStream fis = null;
	private BufferedInputStream bis = null;
	private DataInputStream dis = null;
	
	/**
	 * Result file: a tab-separated header, then one printed line of database details for each
	 * merchant that completes every step.
	 */
	private String outfileName = null;
	private FileOutputStream fosOut = null;
	private PrintStream ps = null;
	
	/**
	 * PIN file: one line holding the del no and the PIN, separated by a space, for each M2 or D2
	 * merchant whose PIN was stored.
	 */
	private String pinfileName = null;
	private File pinfile = null;
	private FileOutputStream fosPin = null;
	private BufferedOutputStream bosPin = null;
	private DataOutputStream dosPin = null;
	
	//	 Status codes
	private static final byte START = 0;
	/**
	 * status only ever holds one of these codes; ERROR and SUCCESS are set only once the input
	 * file was found.
	 */
	private static final byte FILE_NOT_FOUND = 1;
	private static final byte FILE_FOUND = 2;
	private static final byte ERROR = 3;
	private static final byte SUCCESS = 4;
	static 
	{
		// Set once when the class loads, so the constructor and the static main can both log
		// through it.
		m_logger = Logger.getLogger(Loggers.THEMIS_ADD_MERCHANT_SCRIPT);         
	}

	/**
	 * Constructor
	 */
	public AddMerchantScript()
	{
		m_logger.finest("Script Preparing to execute ...");	
	}

	/**
	 * Sets the default file names and overrides them from the command line arguments.
	 */
	public void parseArgs(String args[])
	{
		// Option table from the command line; each of the -infile, -outfile, -pinfile, -errfile
		// and -configfile keys that is present replaces the default built below.
		Hashtable parsedArgs = GVCLUtils.parseRunTimeArgs(args);
		SimpleDateFormat simpleDate=new SimpleDateFormat("yyyyMMdd");
		String date=simpleDate.format(new Date());
		// The hh field is the 12-hour clock, so a run at 14:05:09 gets a timestamp ending in
		// _020509.
		SimpleDateFormat timestampFormat=new  SimpleDateFormat("yyyyMMdd_hhmmss");
		String timestamp=timestampFormat.format(new Date());
		this.infileName="/home/vas/themis/register/pending/merchant_register_?.csv";
		// The pattern [?] matches a literal question mark, and replaceFirst swaps the first one
		// for the stamp; the default input name carries only the day, so the default input is one
		// fixed file per day, while the output names carry the full timestamp.
		this.infileName=this.infileName.replaceFirst("[?]", date);
		this.outfileName="/home/vas/themis/register/regResult/merchant_register_result_?.csv";
		this.outfileName=this.outfileName.replaceFirst("[?]", timestamp);
		this.errfileName="/home/vas/themis/register/error/merchant_register_?.err";
		this.errfileName=this.errfileName.replaceFirst("[?]", timestamp);
		this.pinfileName="/home/vas/themis/register/pin/merchant_pin_?.txt";
		this.pinfileName=this.pinfileName.replaceFirst("[?]", timestamp);
		// If TOMCAT_HOME is unset, getenv returns null and the concatenation yields a path that
		// starts with the text null.
		this.configFileName=System.getenv("TOMCAT_HOME")+File.separator+"bin"+File.separator+"themis.config";
	                                   
	        System.out.println("configFileName = "+configFileName);
		
		if (parsedArgs.containsKey("-infile") )
		{
			// If command line arguments has file name, use  it. 
			this.infileName  = (String)parsedArgs.get("-infile");
		}
		if (parsedArgs.containsKey("-outfile"))
		{
			// If command line arguments has file name, use  it. 
			this.outfileName  = (String)parsedArgs.get("-outfile");
		}
		if (parsedArgs.containsKey("-pinfile"))
		{
			// If command line arguments has file name, use  it. 
			this.pinfileName  = (String)parsedArgs.get("-pinfile");
		}
		if (parsedArgs.containsKey("-errfile") )
		{
			// If command line arguments has file name, use  it. 
			this.errfileName  = (String)parsedArgs.get("-errfile");
		}
		if (parsedArgs.containsKey("-configfile") )
		{
			// If command line arguments has file name, use it. 
			this.configFileName  = (String)parsedArgs.get("-configfile");
		}
			
			
		m_logger.info("" + this.infileName +"" +this.errfileName);
		return;
	}

	/**
	 * 
	 * @throws ThemisException
	 */
	public void initialize() throws ThemisException
	{
		// launch must read the config file before the database manager can be taken from the
		// launcher; execute calls m_dbMgr on every line, so initialize has to succeed first.
		ThemisMain launcher = ThemisMain.getLauncher();
		
		launcher.launch(this.configFileName);
		
		this.m_dbMgr = launcher.getDbManager();
		m_logger.info("Mdb manager initialized" + this.m_dbMgr);
		this.m_configManager = launcher.getConfigurationManager();
		m_logger.info("config manager initialized");
	}

	/**
	 * Reads the input file, validates each entry and registers the valid merchants.
	 *
	 */
	public void execute()
	{
		m_logger.info("Processing Input file      - " + this.infileName);
		m_logger.info("Directing Error to file    - " + this.errfileName);

		try
		{
			// The error file is opened before the input check, so it is created even when the
			// input is missing, and the finally block always has a dos to measure.
			errfile = new File(this.errfileName);
			fos = new FileOutputStream(errfile);
			bos = new BufferedOutputStream(fos);
			dos = new DataOutputStream(bos);
			
			String line = null;
			this.infile = new File(this.infileName);
			// A missing input returns here; the finally block still closes the error streams but
			// leaves status at FILE_NOT_FOUND, so sendErrorEmail sends nothing.
			if ( infile.exists()== false)
			{
				this.status = FILE_NOT_FOUND;
				m_logger.severe("Input File: " + this.infileName + " Not found. ");
				return;
			}
			this.status = FILE_FOUND;
			fis = new FileInputStream(this.infile);
			bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);
			
			// The result and PIN files are created only once the input file exists.
			this.fosOut = new FileOutputStream(outfileName);
			this.ps=new PrintStream(fosOut);
			ps.println("MID"+"\t"+"DELNO"+"\t"+"IS DISTRIBUTOR"+"\t"+"MERCHANT TYPE"+"\t"+"BANK NAME"+"\t"+"BRANCH NAME"+"\t"+"ACCOUNT NO");
			
			
			this.pinfile = new File(this.pinfileName);
			this.fosPin = new FileOutputStream(pinfile);
			this.bosPin = new BufferedOutputStream(fosPin);
			this.dosPin = new DataOutputStream(bosPin);
			
			// Process all lines one by one.
			while(dis.available() != 0)
			{
				// Each check below that rejects a line writes it with a reason to the error file
				// and continues with the next line.
				line = dis.readLine();
				m_logger.fine("Line - " + line);
				
				// A positive limit keeps trailing empty fields and leaves any extra commas inside
				// the last element; with a limit of 28, a line of 29 values gives 28 elements
				// whose last one holds the final two values joined by a comma. A line with fewer
				// commas gives fewer elements and is rejected by the length check.
				String merchantDetails[]= line.split("[,]",Constants.NUMBER_OF_FIELDS_INPUT_FILE_ADD_MERCHANT);
				m_logger.info(" Fields length ."+merchantDetails.length);
				
				// Check field length..
				if( merchantDetails.length != Constants.NUMBER_OF_FIELDS_INPUT_FILE_ADD_MERCHANT )
				{
					m_logger.warning( "Invalid file entry. Less fields received. This entry would be ignored.");
					dos.writeBytes(line + ". ERROR " +" Invalid file entry. Less fields (" + merchantDetails.length + ") received.\n");
					continue;
				}
				//Check for redundant commas in last field
				boolean commaInLastField = false;
				// The reads below take indices 0 to 27, with index 27 as the last field, so a
				// comma found in it means the line carried more fields than the split limit.
				String lastField = merchantDetails[27];
				for(int loop = 0; loop < lastField.length(); ++loop)
					if(lastField.charAt(loop)==',')
					{
						m_logger.warning( "Invalid file entry. More fields received. This entry would be ignored.");
						dos.writeBytes(line + ". ERROR " +" Invalid file entry. More fields received.\n");
						commaInLastField = true;
						break;
					}
				if(commaInLastField)
					continue;

			
				String merchantDelNo = null;
				String merchantDelOfficer = null;
				String merchantPhoneNo = null;
				String merchantEmail = null;
				String merchantAddr1 = null;
				String merchantAddr2 = null;
				String merchantCity = null;
				String merchantState = null;
				String merchantPinCode = null;
				String merchantTelNo = null;
				String merchantContPerson= null;
				String bankName = null;
				String branchName = null;
				String accountNo = null;
				String relationShipManager = null;
				String classification = null;
				String sharedCode = null;
				String merchantType = null;
				String distributorFlag = null;
				String cafNo = null;
				String bankFormNo = null;
				String branchCode = null;
				String location = null;
				String bankRM = null;
				String circleRM = null;
				String zonalRM = null;
				String formFillDate = null;
				String railwayFlag = null;
				
				// These values stay in place when an optional numeric field is blank;
				// merchantDelNumber is set before any later use, because an empty or non-numeric
				// del no ends the line first.
				long merchantDelNumber = -1;
				int merchantPin = -1;
				long merchantTel = -1;
				long merchantMid = -1; 
				int isShared = 0;
		
				// Every field is trimmed, so surrounding spaces do not affect the emptiness and
				// format checks that follow.
				merchantDelNo		= merchantDetails[0].trim();
				merchantContPerson	= merchantDetails[1].trim();
				merchantDelOfficer	= merchantDetails[2].trim(); 
				merchantAddr1		= merchantDetails[3].trim(); 
				merchantAddr2		= merchantDetails[4].trim(); 
				merchantCity		= merchantDetails[5].trim();
				merchantState       = merchantDetails[6].trim(); 
				merchantPinCode		= merchantDetails[7].trim();
				merchantTelNo    	= merchantDetails[8].trim();
				merchantEmail		= merchantDetails[9].trim();
				bankName			= merchantDetails[10].trim();
				branchName			= merchantDetails[11].trim();  
				accountNo 			= merchantDetails[12].trim();
				classification		= merchantDetails[13].trim();
				relationShipManager	= merchantDetails[14].trim();
				merchantPhoneNo     = merchantDetails[15].trim();
				sharedCode	 	= merchantDetails[16].trim();
				merchantType		= merchantDetails[17].trim();
				distributorFlag		= merchantDetails[18].trim();
				cafNo               = merchantDetails[19].trim();
				bankFormNo          = merchantDetails[20].trim();
				branchCode			= merchantDetails[21].trim();
				location			= merchantDetails[22].trim();
				bankRM				= merchantDetails[23].trim();
				circleRM			= merchantDetails[24].trim();
				zonalRM				= merchantDetails[25].trim();
				railwayFlag			= merchantDetails[26].trim();
				formFillDate		= merchantDetails[27].trim();
				
				m_logger.info("\tDel No: " + merchantDelNo +
							", Name : " + merchantContPerson + 
							", Bank Name = " + bankName + 
							", Branch Name = " + branchName +
							", Account No = " + accountNo + 
							" , IsShared = " + sharedCode + 
							" , MerchantType = " + merchantType + 
							" , Distributor = " + distributorFlag );
			
				//  checks the duplicate del no <if the merchant already exists>
				// also checks that del no is numeric or not (else throw exception), exception is caught below..
				try 
				{
					
					if(merchantDelNo.equalsIgnoreCase("")){
						m_logger.warning( line+ " ERROR " + " Del No not specified ");
						dos.writeBytes(line+ " ERROR " + " Del No Not Specified.\n");
						continue;
					}
					if(merchantDelNo.length()>0)
					{
						// The pattern admits digits only, but Long.parseLong can still throw for a
						// value beyond the long range, such as twenty digits; the
						// NumberFormatException handler reports that case.
						if ( Pattern.compile("[0-9]+").matcher(merchantDelNo).matches() == false)
						{
							m_logger.warning( line+ " ERROR " + " Del No must be numeric ");
							dos.writeBytes(line+ " ERROR " + " Del No must be numeric.\n");
							continue;
						}
						
						// The converted string stays in merchantDelNo and is what the certificate
						// step receives; the parsed number is what the database calls use.
						merchantDelNo = Utils.convertToInternationalFormat(merchantDelNo);
						merchantDelNumber = Long.parseLong(merchantDelNo);
						// A true result means the del no is already registered, so the line is
						// rejected as a duplicate.
						if(m_dbMgr.isValidDelNo(merchantDelNumber) == true){
							m_logger.warning( line+ " ERROR " + " Del No already exists ");
							dos.writeBytes(line+ " ERROR " + " Del No already exists.\n");
							continue;
						}
					}
				}
				catch(ThemisException themisException)
				{	
					// Covers a ThemisException from the conversion or from the duplicate lookup;
					// the exception message becomes the reason.
					m_logger.warning( line+ " ERROR " + " Invalid Del No (" +merchantDelNo +") - "+ themisException.getMessage());
					dos.writeBytes(line+ " ERROR " + " Invalid Del No (" +merchantDelNo +") - "+themisException.getMessage()+"\n");
					continue;
				}
				catch(NumberFormatException nfe)
				{
					m_logger.warning( line+ " ERROR " + " Invalid Del No (" +merchantDelNo +") - It contains non numeric characters");
					dos.writeBytes(line+ " ERROR " + " Invalid Del No (" +merchantDelNo +") - It contains non numeric characters. \n");
					continue;
				}
				 
				// && binds tighter than ||, so the test passes only for the two listed bank names,
				// each paired with its own two merchant types, compared without case. An empty
				// bank name fails it and gets its own message.
				if(!(bankName.equalsIgnoreCase("IDBI")&& (merchantType.equalsIgnoreCase("M1")||merchantType.equalsIgnoreCase("D"))||
				  (bankName.equalsIgnoreCase("INDEPAY")&& (merchantType.equalsIgnoreCase("M2")||merchantType.equalsIgnoreCase("D2"))))){
					if(bankName.equalsIgnoreCase(""))
					{
						  m_logger.warning( line+ " ERROR " + " Bank Name not specified ");
						  dos.writeBytes(line+ " ERROR " + " Bank Name Not Specified.\n");
						  continue;
					}
					else{
						m_logger.warning( line+ " ERROR " + " Bank Name and Merchant type must be relative ");
						  dos.writeBytes(line+ " ERROR " + " Bank Name and Merchant type must be relative.\n");
						  continue;
					}
					
				}
						
				if(branchName.equalsIgnoreCase("")){
				     m_logger.warning( line+ " ERROR " + " Branch Name not specified ");
				     dos.writeBytes(line+ " ERROR " + " Branch Name Not Specified.\n");
				     continue;
				}
				
				try 
				{					
					// A blank pin code leaves merchantPin at -1, and a blank telephone number
					// below leaves merchantTel at -1; addMerchant receives these values unchanged.
					if(!merchantPinCode.equalsIgnoreCase("")){
						merchantPin = Integer.parseInt(merchantPinCode);
						
					}
	
				}
				catch(NumberFormatException nfe)
				{
					m_logger.warning( line+ " ERROR " + " Invalid Pin Code (" +merchantPinCode +") - It contains non numeric characters");
					dos.writeBytes(line+ " ERROR " + " Invalid Pin Code (" +merchantPinCode +") - It contains non numeric characters. \n");
					continue;
				}
				
				try 
				{					
					if(!merchantTelNo.equalsIgnoreCase("")){
						merchantTel = Long.parseLong(merchantTelNo);
					}
	
				}
				catch(NumberFormatException nfe)
				{
					m_logger.warning( line+ " ERROR " + " Invalid Tel No (" +merchantTelNo +") - It contains non numeric characters");
					dos.writeBytes(line+ " ERROR " + " Invalid Tel No (" +merchantTelNo +") - It contains non numeric characters. \n");
					continue;
				}
				
				long formFillDateNumber=0;
				try 
				{					
					// The parse rejects text that does not start in dd-MM-yyyy form, but
					// addMerchant receives the raw string. Parsing is lenient by default, so day
					// 32 of January rolls over to the first of February instead of failing.
					if(!formFillDate.equalsIgnoreCase("")){
						SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
						formFillDateNumber = (sdf.parse(formFillDate).getTime());
					}
	
				}
				catch(ParseException pe)
				{
					m_logger.warning( line+ " ERROR " + " Invalid Form Fill Date (" +formFillDate +") - It contain invalid date.");
					dos.writeBytes(line+ " ERROR " + " Invalid Form Fill Date (" +formFillDate +") - It contain invalid date.\n");
					continue;
				}
				
				try 
				{					
					// A blank shared code keeps isShared at 0.
					if(!sharedCode.equalsIgnoreCase("")){
						isShared = Integer.parseInt(sharedCode);
					}
	
				}
				catch(NumberFormatException nfe)
				{
					m_logger.warning( line+ " ERROR " + " Invalid Shared Code (" +sharedCode +") - It contains non numeric characters");
					dos.writeBytes(line+ " ERROR " + " Invalid Shared Code (" +sharedCode +") - It contains non numeric characters. \n");
					continue;
				}
				
				//check validation for isDistributor 
				if(!distributorFlag.equalsIgnoreCase("TRUE") && !distributorFlag.equalsIgnoreCase("FALSE")){
					// Only true or false pass, in any case; an empty value and any other value get
					// separate messages.
					if (distributorFlag.equalsIgnoreCase(""))
					{
						m_logger.warning( line+ " ERROR " + " Distributor not specified ");
						dos.writeBytes(line+ " ERROR " + " Distributor Not Specified.\n");
						continue;
					}
					else{
						m_logger.warning( line+ " ERROR " + " Distributor Must have only true of false ");
						dos.writeBytes(line+ " ERROR " + " Distributor Must have only true of false.\n");
						continue;
					}
				}
				
				// Accepts M1, M2, D or D2 in any case; an empty type gets its own message.
				if(!merchantType.equalsIgnoreCase("M1") && !merchantType.equalsIgnoreCase("M2") && !merchantType.equalsIgnoreCase("D") && !merchantType.equalsIgnoreCase("D2"))
				{
					if (merchantType.equalsIgnoreCase(""))
					{
						m_logger.warning( line+ " ERROR " + " Merchant Type not specified ");
						dos.writeBytes(line+ " ERROR " + " Merchant Type Not Specified.\n");
						continue;
					}	
					else
					{
						m_logger.warning( line+ " ERROR " + " Merchant Type not supported ");
						dos.writeBytes(line+ " ERROR " + " Merchant Type Not supported.\n");
						continue;
					}
				}
				// M1/D merchants need a new account number, M2/D2 merchants must leave it blank.
				
				if(merchantType.equals("M1")||merchantType.equals("D")){
					if(accountNo.equalsIgnoreCase("")){
						m_logger.warning( line+ " ERROR " + " Account Number not specified ");
						dos.writeBytes(line+ " ERROR " + " Account Number Not Specified.\n");
						continue;
					}
					//  checks the duplicate account no <if the account already exists>
					try {
						// A true result means the account number is already in use; a database
						// failure also rejects the line, with the exception message as the reason.
						if(m_dbMgr.isValidAccountNo(accountNo) == true){
							m_logger.warning( line+ " ERROR " + " Account Number already exists ");
							dos.writeBytes(line+ " ERROR " + " Account Number already exists.\n");
							continue;
						}
					} catch(ThemisException e)
					{
						m_logger.warning( line +" ERROR " + e.getMessage());
						dos.writeBytes(line +" ERROR " + e.getMessage()+"\n");
						continue;
					}
				}else if(merchantType.equals("M2")||merchantType.equals("D2")){
					if(accountNo.length()>0){
						m_logger.warning( line+ " ERROR " + " You must have to provide blank for Account Number in case of M2 merchant. ");
						dos.writeBytes(line+ " ERROR " + " You must have to provide blank for Account Number in case of M2 merchant.\n");
						continue;
					}
				}
				
				// Rejects TRUE with M1 or M2 and FALSE with D or D2, so distributors must be of
				// type D or D2 and non-distributors of type M1 or M2.
				if(distributorFlag.equalsIgnoreCase("TRUE") && (merchantType.equalsIgnoreCase("M1")||merchantType.equalsIgnoreCase("M2"))||
				  (distributorFlag.equalsIgnoreCase("FALSE") && (merchantType.equalsIgnoreCase("D")||merchantType.equalsIgnoreCase("D2"))))
				{
					m_logger.warning( line+ " ERROR " + " Merchant Type and Distributor field not relative ");
					dos.writeBytes(line+ " ERROR " + " Merchant Type and Distributor field not relative.\n");
					continue;
					
				}
				// The bank form number is required and checked for duplicates only for M1 and D;
				// other types skip both checks.
				if(merchantType.equals("M1") || merchantType.equals("D")){
					if(bankFormNo.equalsIgnoreCase("")){
						m_logger.warning( line+ " ERROR " + " Bank Form number not specified ");
						dos.writeBytes(line+ " ERROR " + " Bank Form number not specified.\n");
						continue;
					}
					//  checks the duplicate bank form no <if the form already exists>
					try {
						if(m_dbMgr.isValidBankFormNo(bankFormNo) == true){
							m_logger.warning( line+ " ERROR " + " Bank Form number already exists ");
							dos.writeBytes(line+ " ERROR " + " Bank Form number already exists.\n");
							continue;
						}
					} catch(ThemisException e)
					{
						m_logger.warning( line +" ERROR " + e.getMessage());
						dos.writeBytes(line +" ERROR " + e.getMessage()+"\n");
						continue;
					}
				}				
				
				
				// Every merchant type needs a caf number that the database does not already hold.
				if(cafNo.equalsIgnoreCase("")){
					m_logger.warning( line+ " ERROR " + " Caf number not specified ");
					dos.writeBytes(line+ " ERROR " + " Caf number not specified.\n");
					continue;
				}
				//  checks the duplicate caf no <if the caf already exists>
				try {
						if(m_dbMgr.isValidCafNo(cafNo) == true){
								m_logger.warning( line+ " ERROR " + " Caf number already exists ");
								dos.writeBytes(line+ " ERROR " + " Caf number already exists.\n");
								continue;
						}
				} catch(ThemisException e)
				{
					m_logger.warning( line +" ERROR " + e.getMessage());
					dos.writeBytes(line +" ERROR " + e.getMessage()+"\n");
					continue;
				}
				
				// the state must be specified and known to the database.
				if(merchantState.equalsIgnoreCase("")){
					m_logger.warning( line+ " ERROR " + " state is  not specified ");
					dos.writeBytes(line+ " ERROR " + " state is not specified.\n");
					continue;
				}
				try{
					// A false result means the state name is not in the database list, so the line
					// is rejected.
					if(m_dbMgr.isStateList(merchantState) == false){
						m_logger.warning( line+ " ERROR " + " state name does not exists ");
						dos.writeBytes(line+ " ERROR " + " state name does not exists.\n");
						continue;
					}
				} catch(ThemisException e)
				{
					m_logger.warning( line +" ERROR " + e.getMessage());
					dos.writeBytes(line +" ERROR " + e.getMessage()+"\n");
					continue;
				}
				
				//code for irctc registeration
				if(railwayFlag!=null && railwayFlag.equalsIgnoreCase("Yes") && (merchantType.equalsIgnoreCase("D")||merchantType.equalsIgnoreCase("D2"))){
					// A distributor that asks for railway ticketing gets NA and an error entry,
					// but no continue follows, so the merchant is still registered.
					railwayFlag="NA";
					m_logger.warning( line+ " ERROR " + " Distributer type of merchant is Registered with Indepay but not allowed for Railway Ticketing Registration ");
					dos.writeBytes(line+ " ERROR " + " Distributer type of merchant is Registered with Indepay but not allowed for Railway Ticketing Registration.\n");
					
				}else if(railwayFlag!=null && railwayFlag.equalsIgnoreCase("Yes") && (merchantType.equalsIgnoreCase("M1")||merchantType.equalsIgnoreCase("M2"))) {
					// Holds the failure text; only a successful append below turns railwayFlag
					// into Applied, and the check after the outer try reads that value.
					String failMsg="Railway Ticketing Registration Failed";
					try{
						String outputFileDirectory =null;
						File outputFile = null;
						m_logger.info("Got Request for Railway Registration at IRCTC in MerchantRegisterServlet");
						outputFileDirectory ="d:/";
						File dir = new File(outputFileDirectory);
						
						// listFiles returns null when the directory is missing. The resulting
						// exception is then caught by the Throwable handler below, so the merchant
						// is still added with the flag left as "Yes", and the failure goes to the
						// error file.
						File[] files = dir.listFiles();
						// One Date feeds both stamps, so matching today's file and naming a new
						// one use the same moment.
						Date newDate = new Date();
						String pattern = "ddMMyy";
						SimpleDateFormat sdf = new SimpleDateFormat(pattern);
						String currentDate = sdf.format(newDate);
						
						// The loop keeps the last listed file whose name contains today's ddMMyy,
						// so registrations on one day append to one file; if none matches, a new
						// name carrying the full ddMMyyHHmmss stamp is built.
						for (File f : files) {
							if (f.getName().contains(currentDate)) {
								outputFile = f;
							}
						}
						
						String newpattern = "ddMMyyHHmmss";
						SimpleDateFormat newsdf = new SimpleDateFormat(newpattern);
						String newcurrentDate = newsdf.format(newDate);
						
						if (outputFile == null) {
							outputFile=new  File(dir,"merchant_irctc_registeration_?.txt");
							outputFile=new  File(dir,outputFile.getName().replaceFirst("[?]",newcurrentDate));
						} 
						if (!outputFile.exists()) {
							// createNewFile and the append-mode FileWriter both keep an existing
							// file's content, so each registration adds one line.
							outputFile.createNewFile();
						} 
						BufferedWriter out = null;
						
						try{
							out = new BufferedWriter(new FileWriter(outputFile,true));
							// merchantDelNumber is the del no after conversion and parsing, the
							// same number passed to addMerchant.
							out.append(merchantDelNumber+"\n");
							// Applied is set only after append returns; a write failure caught
							// below leaves the flag as Yes.
							railwayFlag="Applied";					
						}catch (FileNotFoundException e) {
							e.printStackTrace();
							m_logger.severe("Unable to create new input file for IRCTC registration");
							m_logger.severe(GVCLUtils.extractStackTrace(e));
						}catch (IOException e) {
							e.printStackTrace();
							m_logger.severe("Failed to write the delnumber to file-"+outputFile.getName());
							m_logger.severe(GVCLUtils.extractStackTrace(e));
						} finally {
							if (out != null) {
								// Closing flushes the buffered writer, so the appended number
								// reaches the file only here.
								out.close();
							}
						}
					}catch (Throwable t) {
						t.printStackTrace();
						m_logger.severe("Failed to write the delnumber to input file for IRCTC registration");
						m_logger.severe(GVCLUtils.extractStackTrace(t));					
					}
					// The flag is still "Yes" when the del no was not written; the line reports it.
					if(!railwayFlag.equals("Applied")){
						m_logger.warning( line+ " ERROR " + failMsg);
						dos.writeBytes(line+ " ERROR " + failMsg+".\n");
					}
				}else if(railwayFlag.equalsIgnoreCase("No")) {
					// No maps to NA without an error entry.
					railwayFlag="NA";
				}else {
					railwayFlag="NA";
					m_logger.warning( line+ " ERROR " + " Invalid field value");
					dos.writeBytes(line+ " ERROR " + " Invalid field value\n");
				}
				
				// register the merchant
				try {
					
					// The numeric columns are parsed here, at insert time, not during validation. A blank or
					// non-numeric one rejects the line below.
					m_dbMgr.addMerchant(merchantDelNumber,merchantContPerson,
										merchantPhoneNo,
										merchantDelOfficer,merchantAddr1,
										merchantAddr2,merchantCity,
										merchantState,merchantPin,
										merchantTel,bankName,
										branchName,accountNo,
										relationShipManager,isShared,
										merchantType,distributorFlag,
										Long.parseLong(cafNo),Long.parseLong(bankFormNo),Long.parseLong(branchCode),
										Long.parseLong(location),bankRM,formFillDate,
										circleRM,zonalRM,railwayFlag);
					// The merchant row exists from here on; a ThemisException in the PIN steps
					// below reports the line but leaves the added merchant in place.
					m_logger.info("Merchant - " + merchantDelNumber + " added successfully .....");
					
//					if adding a distributor then create a client certificate.				 
							
								if(merchantType.equals("D2")||merchantType.equals("D")) {
									
									(new CreateClientCertificate()).parseArgs(merchantDelNo, Constants.CREATE_CERTIFICATE_TYPE_DM);
								}
					
							
					// The profile is loaded by del no to get the merchant id that setMerchantPin
					// needs.
					if(merchantType.equals("M2") || merchantType.equals("D2"))
					{
						try
						{
							MerchantProfile merchantProfile = m_dbMgr.loadMerchantProfile(merchantDelNumber);
							
							m_logger.finest("\tLoaded Merchant Profile - "+merchantProfile );
							
							long merchantId = merchantProfile.getMerchantId();

							String merchantNewPin = AddMerchantScript._generatePin();
							m_dbMgr.setMerchantPin(merchantId, merchantNewPin);
							m_logger.finest("\tNew Pin updated in the database");
							// The PIN line is written only after setMerchantPin succeeds, so each
							// entry in the PIN file matches a stored PIN.
							dosPin.writeBytes ( merchantProfile.getMerchantDelNo() +" " + merchantNewPin +  "\n");
							m_logger.finest("\tAdded "+merchantProfile.getMerchantDelNo()+" to PIN File ");
							
							// Only a merchant still in NEW status is switched to ENABLED.
							if( merchantProfile.getStatus().equals("NEW") )
							{
								m_dbMgr.updateMerchantStatus(merchantProfile.getMerchantDelNo(), "ENABLED","1");
								m_logger.finest("\tMerchant Status set to Enabled ....");
							}
						}
						catch(ThemisException themisException)
						{	
							themisException.printStackTrace();
							m_logger.warning( line+ " ERROR " + themisException.getMessage());
							dos.writeBytes(line+ " ERROR " + themisException.getMessage()+"\n");
							// continue skips the result row, so such a merchant is in the database
							// and in the error file but not in the result file.
							continue;
						}
					}
					m_logger.finest("Getting the MerchantDetails from datatbase and writing into file...");
					// The result row is whatever getMerchantDetails returns, printed as one line
					// under the header written at the start.
					ps.println(m_dbMgr.getMerchantDetails(merchantDelNumber));
				}
			
				catch(ThemisException e)
				{
					m_logger.warning( line+ " ERROR " + e.getMessage());
					dos.writeBytes(line+ " ERROR " + e.getMessage()+"\n");
					continue;
				}
				catch(NumberFormatException nfe)
				{
					// Reached when any of the four Long.parseLong calls throws; arguments are
					// evaluated before addMerchant runs, so nothing was inserted.
					m_logger.warning( line+ " ERROR " + " Caf No, Bank Form No, Branch Code and Location must be numeric ");
					dos.writeBytes(line+ " ERROR " + " Caf No, Bank Form No, Branch Code and Location must be numeric.\n");
					continue;
				}
			}
		}
		catch(IOException e)
		{
			// An I/O failure ends the whole loop; lines already handled keep their results, and
			// the finally block still closes the files and sets the status.
			m_logger.severe("Error - IOException occured while reading/writing files. Reason - " + e );
			m_logger.severe(GVCLUtils.extractStackTrace(e));
		}
		finally
		{	
			try
			{
				if ( dis != null)dis.close();
				if ( bis != null)bis.close();
				if ( fis != null)fis.close();	

				if ( dos != null)
				{	dos.flush();
					m_logger.info("No. of bytes written to ErrorFile is "+dos.size());
					// size counts every byte written through dos; any entry at all, including
					// railway notes for merchants that were still added, makes the status ERROR.
					if ( status == FILE_FOUND)
					{
						if ( dos.size() > 0)
						{	
							status = ERROR;
						}
						else status = SUCCESS;
					}
					dos.close();
				}
				if ( bos != null)bos.close();
				if ( fos != null)fos.close();
				
				if ( dosPin != null)
				{	dosPin.flush();
					m_logger.info("No. of bytes written to PinFile is "+dosPin.size());
					if ( dosPin.size() > 0)
					{
						
						dosPin.close();
					}
				}
				if ( bosPin != null)bosPin.close();
				if ( fosPin != null)fosPin.close();
				if ( fosOut != null)fosOut.close();
				if( ps != null)ps.close();
				
				
				
			}
			catch(IOException e)
			{
				m_logger.warning("Unable to close File Resources - " + e);
			}
		}
        return;
	}

	

	/**
	 * Sends the error report in mail if there were errors, otherwise a success notice.
	 *
	 */
	public void sendErrorEmail()
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			String strCurrentDate= sdf.format(new Date());
			String subject = null;
			
			// ERROR mails the error file as an attachment, SUCCESS sends a notice without one, and
			// START or FILE_NOT_FOUND send nothing, so this must run after execute has set status.
			if ( this.status == ERROR)
			{
				subject = "Merchant Registration: Error ["+strCurrentDate+"]";
				Utils.mailFile(this.errfileName, "merchant.registration@mail.example","merchant.reg.err@mail.example",subject,
							   "Hi,\nThe Merchant Registration encountered errors.\nRefer attached file for all error entries."+
							   "\n\nregards,\nSystem Administrator");
			}
			else if ( this.status == SUCCESS)
			{
				subject = "Merchant Registration: Success ["+strCurrentDate+"]";
				  Utils.mail("merchant.registration@mail.example","merchant.reg.success@mail.example",
							   subject,"Hi,\nThe Merchant Registration was completed successfully."+
						   			   "\n\nregards,\nSystem Administrator");
			}

		}
		catch(ThemisException e)
		{
			m_logger.severe("Unable to send Email - " + e);
			m_logger.severe(GVCLUtils.extractStackTrace(e));
		}
	}
	
//	 Used for sending the result and PIN files in mail.
	public void sendOutputEmail()
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			String strCurrentDate= sdf.format(new Date());
			
			String subject = null;				

				subject = "Merchant Registration: Success ["+strCurrentDate+"]";
				// Sends the result and PIN files under a success subject without consulting
				// status.
				Utils.mailFile(this.outfileName,this.pinfileName, "merchant.registration@mail.example","merchant.reg.success@mail.example",
							   subject,"Hi,\nThe Merchant Registration was completed successfully."+
						   "\n\nregards,\nSystem Administrator");
				m_logger.info("mail sent");
		
		}
		catch(ThemisException e)
		{
			m_logger.severe("Unable to send Email - " + e);
			m_logger.severe(GVCLUtils.extractStackTrace(e));
		}
	}
	
	
	
	/**
	 * Given the 0 to 9999 range, redrawing until the length matches leaves the 9000 values 1000 to
	 * 9999 equally likely; each draw succeeds with probability 9000 in 10000, so the loop seldom
	 * runs more than a few times.
	 */
	private static String _generatePin()
	{
		Random rand = new SecureRandom();
		// nextInt(RANGE_4_DIGIT_PIN) returns 0 to 9999, so values below 1000 print with fewer than
		// four digits.
		String pin = String.valueOf(rand.nextInt(Constants.RANGE_4_DIGIT_PIN));
		// draw again while the pin is shorter than 4 digits
		while ( pin.length() != Integer.parseInt(Constants.MERCHANT_PIN_LENGTH))
			pin = String.valueOf(rand.nextInt(Constants.RANGE_4_DIGIT_PIN));
			
		return(pin);
	}
	

	/**
	 * 
	 * @param args
	 */
	public static void main(String args[])
	{
		// parseArgs sets the config path that initialize reads, initialize sets the database
		// manager that execute uses, and execute sets the status that sendErrorEmail reads; a
		// failed initialize returns before any file is opened.
		AddMerchantScript script = new AddMerchantScript();
		script.parseArgs(args);
		
		try
		{
			script.initialize();
		}
		catch(ThemisException e)
		{
			m_logger.severe("Unable to initialize Database Manager. Reason - " + e);
			m_logger.severe(GVCLUtils.extractStackTrace(e));
			return;
		}
		
		script.execute();
		script.sendOutputEmail();
		script.sendErrorEmail();
	}
}
