/*
 * Applies a daily balance file to stored merchant and distributor accounts, then reports the
 * outcome by mail. launch parses the arguments, skips the run on a listed holiday or a Sunday, and
 * starts the shared database and configuration managers before calling execute. execute reads
 * pipe-separated lines whose first field is an account number and whose second is a balance. A NEW
 * account is activated: it gets a PIN, its balance is set and its status becomes ENABLED. An
 * ENABLED account is adjusted against its unreconciled amount. Rejected lines, new PINs and
 * distributor results go to three output files, and whether each file ended up non-empty decides
 * which emails the three send methods issue.
 */
package com.privivia.themis.scripts;

import com.privivia.gvcl.common.GVCLUtils;
import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.common.Utils;
import com.privivia.themis.config.ConfigParams;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.main.ThemisMain;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.logging.Logger;

/**
 * Keeps all state of one run in instance fields: file names from parseArgs, the managers from
 * initialize, and the output flags set by execute. One instance therefore serves one launch, and
 * its methods must run in the order that launch uses.
 */
public class MerchantSetBalance {

    private static Logger m_logger = Logger.getLogger(
                    Loggers.THEMIS_MERCHANT_SET_BALANCE);
    /**
     * Both managers are set only by initialize, and execute dereferences them without a null
     * check, so execute needs a successful initialize first.
     */
    private ConfigurationManager m_configManager = null;
    private IDbManager m_dbMgr = null;
 /**
  * Defaults to themis.config under the directory named by the INDEPAY_WL_HOME environment
  * variable, and is replaced by the -configfile option.
  */
 private String configFileName    = null;
    /**
     * Name, file and stream chain of the PIN output. It gets one line per NEW account activated,
     * and isPinFile records whether any byte was written, which is all sendPinEmail checks.
     */
    private String pinfileName    = null;
    private File pinfile = null;
    private FileOutputStream fosPin = null;
    private BufferedOutputStream bosPin = null;
    private DataOutputStream dosPin = null;  
    private boolean isPinFile = false;
    /**
     * Name, file and stream chain of the error output. Every rejected input line is copied here
     * with a reason. isErrorFile becomes true when this file is non-empty or when an IOException
     * stops the run, and it picks the error or success mail.
     */
    private String errfileName    = null;
    private File errfile = null;
    private FileOutputStream fos = null;
    private BufferedOutputStream bos = null;
    private DataOutputStream dos = null;  
    private boolean isErrorFile = false;
    /**
     * Input stream chain for the balance file, read line by line in execute and closed in its
     * finally block before the file is archived.
     */
    private String infileName    = null;
    private File infile = null;
    private FileInputStream fis = null;
    private BufferedInputStream bis = null;
    private DataInputStream dis = null;
    
    /**
     * Name, file and stream chain of the distributor output, holding one summary line per
     * distributor whose balances were updated. isDistributorFile gates sendDistributorEmail.
     */
    private String distributorfileName = null;
   private File distributorfile = null;
    private FileOutputStream fosDistributor = null;
    private BufferedOutputStream bosDistributor = null;
    private DataOutputStream dosDistributor = null;  
    private boolean isDistributorFile = false;    
    
    /**
     * A relative name, so FileInputStream resolves it against the working directory of the process
     * unless -holidayfile gives another path.
     */
    private String holidayFileName = "idbi-holidays.list";
    
    
    /**
     * Only logs; the instance is not usable until parseArgs has set the file names and initialize
     * has set the managers.
     */
    public MerchantSetBalance () {
      m_logger.finest ("Script Preparing to execute ...>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }
    
    /**
     * Builds a default for every file name, then lets each command-line option replace its
     * default. Values are looked up under the keys -infile, -errfile, -pinfile, -configfile,
     * -holidayfile and -distributorfile.
     */
    private void parseArgs (String[] args) {
        Hashtable parsedArgs = GVCLUtils.parseRunTimeArgs (args);
        String inputFileName = "/home/svcuser/themis/balance/merchant_balance_?.txt";
        String errFileName = "/home/svcuser/themis/balance/error/merchant_balance_?.err";
        String pinFileName = "/home/svcuser/themis/register/pin/merchant_pin_?.txt";
        String distributorFileName= "/home/svcuser/themis/balance/distributor_balance_?.txt";
        // Computed once, so all four default names carry the same eight-digit yyyyMMdd stamp.
        String date = new SimpleDateFormat ("yyyyMMdd").format (new Date ());
        // The pattern [?] matches a literal question mark; a bare ? would be a regex quantifier
        // and fail to compile. Only the first ? in each default is replaced.
        inputFileName = inputFileName.replaceFirst ("[?]", date);
        errFileName = errFileName.replaceFirst ("[?]", date);
        pinFileName = pinFileName.replaceFirst ("[?]", date);
        distributorFileName= distributorFileName.replaceFirst ("[?]", date);
        configFileName = System.getenv ("INDEPAY_WL_HOME") + File.separator + "themis.config";
        
        // A supplied option replaces the whole default, date stamp included, so an override must
        // name the exact file to use.
        if (parsedArgs.containsKey ("-infile")) {
            inputFileName = (String)parsedArgs.get ("-infile");
        }
        if (parsedArgs.containsKey ("-errfile")) {
            errFileName = (String)parsedArgs.get ("-errfile");
        }
      
        if (parsedArgs.containsKey ("-pinfile")) {
            pinFileName = (String)parsedArgs.get ("-pinfile");
        }
        if (parsedArgs.containsKey ("-configfile")) {
            configFileName = (String)parsedArgs.get ("-configfile");
        }
        if (parsedArgs.containsKey ("-holidayfile")) {
            holidayFileName = (String)parsedArgs.get ("-holidayfile");
        }
        if (parsedArgs.containsKey ("-distributorfile")) {
            distributorFileName = (String)parsedArgs.get ("-distributorfile");
        }
       
        // Copied into fields because execute, _moveUploadedFile and the mail methods all read
        // these names later.
        infileName  = inputFileName;
        errfileName = errFileName;
        pinfileName = pinFileName;
        distributorfileName= distributorFileName ; 
        
    }
    /**
     * Starts the launcher with the configuration file and only then takes its database and
     * configuration managers. A ThemisException propagates to launch, which then stops before
     * execute.
     */
    private void initialize () throws ThemisException{
               ThemisMain main = ThemisMain.getLauncher ();
               main.launch (configFileName);
               m_dbMgr = main.getDbManager ();
               m_configManager = main.getConfigurationManager ();
    }
    /**
     * Processes the input file line by line. A line that is malformed or fails in the database is
     * written to the error file and the loop moves on, so one bad line never stops the others.
     * Only an IOException ends the loop early. The finally block always flushes and closes the
     * outputs, sets the three flags from their byte counts and archives the input.
     */
    public void execute () {
        m_logger.info ("Processing Input file      \t\t- " + infileName);
        m_logger.info ("Directing Error to file    \t\t- " + errfileName);
        m_logger.info ("Directing Pin to file      \t\t- " + pinfileName);
        m_logger.info ("Directing Distributor to file    - " + distributorfileName);
                
        String line = null;
        
        try {
                // The three outputs are opened, and any existing file of the same name is
                // truncated, before the input is checked. This way even a missing input leaves an
                // error line to mail.
                pinfile = new File(pinfileName);
                fosPin = new FileOutputStream(pinfile);
                bosPin = new BufferedOutputStream(fosPin);
                dosPin = new DataOutputStream(bosPin);
                
                distributorfile = new File(distributorfileName);
                fosDistributor = new FileOutputStream(distributorfile);
                bosDistributor = new BufferedOutputStream(fosDistributor);
                dosDistributor = new DataOutputStream(bosDistributor);
                
                errfile = new File(errfileName);
                fos = new FileOutputStream(errfile);
                bos = new BufferedOutputStream(fos);
                dos = new DataOutputStream(bos);
                infile = new File(infileName);
                
                // On a missing input the method returns, but the finally block still runs. It
                // flushes that error line, sets isErrorFile and calls _moveUploadedFile, which
                // then fails to open the input.
                if(!infile.exists()) {
                        m_logger.severe("Input File: "+infileName+" Not found. ");
                        dos.writeBytes ("ERROR Input File - " + infileName + " Not Found.\n");
                        return ;
                }
                fis = new FileInputStream(infile);
                bis = new BufferedInputStream(fis);
                dis = new DataInputStream(bis);
                // available() reports the bytes left in the buffered stream; the loop ends when it
                // reaches zero.
                while(dis.available() != 0) {
                        
                        line = dis.readLine();
                        m_logger.fine ("Line - " + line);
                        // With a limit, split stops splitting once the limit is reached, so any
                        // extra separators stay inside the last token.
                        String []tokens = line.split ("[|]", Constants.NUMBER_OF_FIELDS_INPUT_FILE_MERCHANT_BALANCE); 
                        
                        //handling bad tuples in account balance file
                        if (tokens.length != Constants.NUMBER_OF_FIELDS_INPUT_FILE_MERCHANT_BALANCE) {
                            m_logger.warning ("Invalid file entry. Less fields received. This entry would be ignored.");
                            // Every error line has the same shape: the original input line, then "
                            // ERROR ", then the reason. This lets a reader of the error file match
                            // each entry to its input.
                            dos.writeBytes (line + " ERROR " + " Invalid file entry. Less fields (" + tokens.length + ") received.\n");
                            continue;
                        }
                        //handling junk tuples in account balance file
                        boolean isInvalidEntry = false;
                        // Scans the second token for a leftover '|'. Because of the split limit, a
                        // line with more fields than expected shows up only this way, and it is
                        // rejected whole.
                        String rest = tokens[1];
                        for (int ctr = 0; ctr < rest.length (); ctr++) {
                            if (rest.charAt (ctr) == '|') {
                                m_logger.warning (""
                                        + "Invalid file entry. More fields received. This entry would be ignored.");
                                dos.writeBytes (line + " ERROR " + " Invalid file entry. More fields received.\n");
                                isInvalidEntry = true;
                                break;
                                }
                        }
                        if (isInvalidEntry == true)
                            continue;
                        
                        // Passed unchanged to the database as the lookup key for both the
                        // distributor test and the profile loads.
                        String accountNo = tokens [0];
                        // The second field must parse as a float. A line whose balance is not a
                        // number goes to the error file, and the next line is read.
                        float balance;
                        try {
                            balance = Float.parseFloat (tokens[1]);
                        } catch (NumberFormatException nfe) {
                            m_logger.warning (line + " ERROR " + " Invalid balance (" + tokens[1] + ") - It is not a number");
                            dos.writeBytes (line + " ERROR " + " Invalid balance (" + tokens[1] + ") - It is not a number.\n");
                            continue;
                        }
                        m_logger.finest ("\t AccountNo:" + accountNo + " balance: " + balance);
                            try {
                                // Picks the branch for the line. A ThemisException from this call
                                // or from either profile load is caught by the outer handler and
                                // recorded as a load failure.
                                boolean isDistributor = m_dbMgr.isDistributor (accountNo);
                                if (isDistributor == true){
                                    //Distributor Code starts here
                                    DistributorProfile distributorProfile = m_dbMgr.loadDistributorProfile (
                                            accountNo);
                                    // The loaded profile must also carry type "D", compared
                                    // without case. Otherwise the line is reported with the same
                                    // message as a load failure.
                                    String merchantType = distributorProfile.getMerchantType ();
                                    if (!merchantType.equalsIgnoreCase ("D")) {
                                        m_logger.info (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile .");
                                        dos.writeBytes (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile . \n");
                                        continue;
                                    }
                                    String distributorStatus = distributorProfile.getStatus ();
                                    // This id is the key for setMerchantPin, while status changes
                                    // are keyed by the getMerchantDelNo value.
                                    long     distributorId = distributorProfile.getMerchantId ();
                          
                                    // Do Pin changes for Distributor
                                    
                                    if (distributorStatus.equals ("NEW")) {
                                        //generate new pin .. 
                                        String newPin = ConfigParams.DEFAULT_MERCHANT_PIN; 
                                        // Chooses the PIN from the PIN_GENERATION_ALGO property.
                                        // The random setting calls _generatePin, the fixed setting
                                        // reads the configured DEFAULT_MERCHANT_PIN property, and
                                        // any other value falls back to _generatePin.
                                        try {
                                            String pinGenerationAlgo = m_configManager.getPropertyAsString  (ConfigParams.PIN_GENERATION_ALGO );
                                            m_logger.info ("pinGenerationAlgo " + pinGenerationAlgo);
                                            if (ConfigParams.RANDOM_PIN_GENERATION_ALGO.equalsIgnoreCase (pinGenerationAlgo) ) {
                                                newPin = _generatePin ();
                                                m_logger.finest ("\tRandom Pin Generated for Merchant");
                                                
                                            } else {
                                                if ( ConfigParams.FIXED_PIN_GENERATION_ALGO.equalsIgnoreCase (pinGenerationAlgo) ) {
                                                    newPin = m_configManager.getPropertyAsString  (ConfigParams.DEFAULT_MERCHANT_PIN );
                                                    m_logger.finest ("\tUsing Fixed (pre-configured) pin for the merchant");
                                                    
                                                }else{
                                                    m_logger.info ("_generatePin");
                                                    newPin  = _generatePin ();
                                                    m_logger.finest ("\tNo Value found in Configuration for Pin Generation Algo. Random Pin Generated for Merchant");
                                                }
                                            }
                                            // The PIN is stored before its line is written to the
                                            // PIN file, so a failure here rejects the line and
                                            // leaves no PIN file entry.
                                            m_dbMgr.setMerchantPin (distributorId, newPin);
                                            m_logger.finest ("\tNew Pin updated in the database");
                                            
                                        } catch (ThemisException e) {
                                            m_logger.warning (line + " ERROR " + e.getMessage ());
                                            dos.writeBytes (line + " ERROR " + e.getMessage () + "\n");
                                            continue;
                                        }
                                        
                                        // Each line holds the getMerchantDelNo value, a space and
                                        // the PIN. The line is written as soon as the PIN is
                                        // stored, so it stays even if a later step for this
                                        // account fails.
                                        dosPin.writeBytes (distributorProfile.getMerchantDelNo() + " " + newPin + "\n");
                                        m_logger.finest ("\tAdded " + distributorProfile.getMerchantDelNo() + " to PIN File ");
                                        
                                        
                                        try {
                                            // For a NEW distributor, both account records are
                                            // overwritten with the file balance; nothing stored
                                            // earlier is added. If this step fails, the status
                                            // stays NEW, so a later run takes this branch again
                                            // and generates a fresh PIN.
                                            BankAccountInfo bankAccountInfoIDBI = distributorProfile.getBankAccountInfoIDBI();
                                            BankAccountInfo bankAccountInfoIndepay = distributorProfile.getBankAccountInfoIndepay();
                                            bankAccountInfoIDBI.setAccountBalance (balance);
                                            m_dbMgr.updateBankAccountInfo (bankAccountInfoIDBI);
                                            m_logger.finest ("\tDistributor IDBI Account Balance updated with amount = Rs " + balance);
                                            bankAccountInfoIndepay.setAccountBalance(balance);
                                            m_dbMgr.updateIndepayBankAccountInfo (bankAccountInfoIndepay);
                                            m_logger.finest ("\tDistributor INDEPAY Account Balance updated with amount = Rs " + balance);
                                            // Summary format: merchant id | delivery number |
                                            // account number | balance | name. It uses the first
                                            // account record's number and its new balance, and is
                                            // written only after both updates succeed.
                                            dosDistributor.writeBytes (distributorProfile.getMerchantId() + " | " + distributorProfile.getMerchantDelNo() + " | " + bankAccountInfoIDBI.getAccountNumber () + " | " + bankAccountInfoIDBI.getAccountBalance () + " | " + distributorProfile.getMerchantName() + "\n");
                                            m_logger.finest (distributorProfile.getMerchantId() + " | " + distributorProfile.getMerchantDelNo() + " | " + bankAccountInfoIDBI.getAccountNumber () + " | " + bankAccountInfoIDBI.getAccountBalance () + " | " + distributorProfile.getMerchantName() + "\n");
                                            
                                        } catch (ThemisException e) {
                                            m_logger.warning (line + " ERROR " + "Unable to update Distributor's Bank Account Balance " + e.getMessage ());
                                            dos.writeBytes (line + " ERROR " + "Unable to update Distributor's Bank Account Balance " + e.getMessage () + "\n");
                                            continue;
                                        }
                                        
                                        try {
                                            
                                            // Runs last, so the account becomes ENABLED only after
                                            // its PIN and balances are stored. The next file line
                                            // for the same account then takes the ENABLED branch.
                                            m_dbMgr.updateMerchantStatus (distributorProfile.getMerchantDelNo(), "ENABLED", "1");
                                            m_logger.finest ("\tDistributor Status set to Enabled ....");
                                        } catch (ThemisException e) {
                                            m_logger.warning (line + " ERROR " + "Unable to update Distributor's Status " + e.getMessage ());
                                            dos.writeBytes (line + " ERROR " + "Unable to update Distributor's Status " + e.getMessage () + "\n");
                                            continue;
                                        }
                                    } else if (distributorStatus.equals ("ENABLED")) {
                                        try {
                                            BankAccountInfo bankAccountInfoIDBI = distributorProfile.getBankAccountInfoIDBI ();
                                            BankAccountInfo bankAccountInfoIndepay = distributorProfile.getBankAccountInfoIndepay();
                                            // Adds the file balance to the stored balance and
                                            // subtracts the unreconciled amount. Example: file
                                            // 500, stored 200, unreconciled 50 gives 650. The
                                            // second record is computed the same way from its own
                                            // stored values.
                                            float newBalance = balance + bankAccountInfoIDBI.getAccountBalance () - bankAccountInfoIDBI.getUnReconAmount ();
                                            bankAccountInfoIDBI.setAccountBalance (newBalance);
                                            m_dbMgr.updateBankAccountInfo (bankAccountInfoIDBI);
                                            m_logger.finest ("\tDistributor IDBI Account Balance updated with amount = Rs. " + newBalance + " Previous balance = Rs. " + bankAccountInfoIDBI.getAccountBalance () + " and unrecon amount = " + bankAccountInfoIDBI.getUnReconAmount ());
                                            m_logger.info ("\tDistributor IDBI Account Balance updated with amount = Rs. " + newBalance + " Previous balance = Rs. " + bankAccountInfoIDBI.getAccountBalance () + " and unrecon amount = " + bankAccountInfoIDBI.getUnReconAmount ());
                                            float newIndepayBalance = balance + bankAccountInfoIndepay.getAccountBalance () - bankAccountInfoIndepay.getUnReconAmount ();
                                            bankAccountInfoIndepay.setAccountBalance(newIndepayBalance);
                                            m_dbMgr.updateIndepayBankAccountInfo (bankAccountInfoIndepay);
                                            m_logger.finest ("\tDistributor INDEPAY Account Balance updated with amount = Rs " + newIndepayBalance + " Previous balance = Rs. " + bankAccountInfoIndepay.getAccountBalance () + " and unrecon amount = " + bankAccountInfoIndepay.getUnReconAmount ());
                                            m_logger.info ("\tDistributor  INDEPAY Account Balance updated with amount = Rs " + newIndepayBalance + " Previous balance = Rs. " + bankAccountInfoIndepay.getAccountBalance () + " and unrecon amount = " + bankAccountInfoIndepay.getUnReconAmount ());
                                            // Same summary format as in the NEW branch, written
                                            // only after both account updates have succeeded.
                                            dosDistributor.writeBytes (distributorProfile.getMerchantId() + " | " + distributorProfile.getMerchantDelNo() + " | " + bankAccountInfoIDBI.getAccountNumber () + " | " + bankAccountInfoIDBI.getAccountBalance () +" | " + distributorProfile.getMerchantName() +"\n");
                                            m_logger.finest (distributorProfile.getMerchantId() + " | " + distributorProfile.getMerchantDelNo() + " | " + bankAccountInfoIDBI.getAccountNumber () + " | " + bankAccountInfoIDBI.getAccountBalance () + " | " + distributorProfile.getMerchantName() + "\n");
                                            
                                        } catch (ThemisException e) {
                                            m_logger.warning (line + " ERROR " + "Unable to update Distributor's Bank Account Balance " + e.getMessage ());
                                            dos.writeBytes (line + " ERROR " + "Unable to update Distributor's Bank Account Balance " + e.getMessage () + "\n");
                                            continue;
                                        }
                                        
                                        // Ends work on this line; the status else-branch below is
                                        // the only other path.
                                        continue;
                                    } else {
                                        // Any status other than exactly "NEW" or "ENABLED" (the
                                        // comparison is case-sensitive) is rejected without
                                        // touching the database.
                                        m_logger.info (line + " ERROR " + "Distributor status is neither New nor Enabled.");
                                        dos.writeBytes (line + " ERROR " + "Distributor" + " status is neither New nor Enabled." + "\n");
                                        continue;
                                    }
                                    
                                    //Distributor Code ends here
                                } else {
                                    // Loaded with a fixed second argument. The result is
                                    // dereferenced right away, so this path relies on the load
                                    // throwing ThemisException, rather than returning null, when
                                    // no profile exists.
                                    MerchantProfile merchantProfile = m_dbMgr.loadMerchantProfile (accountNo, "IDBI");
                                    m_logger.finest ("\tLoaded Merchant Profile - " + merchantProfile);
                                        String merchantStatus = merchantProfile.getStatus ();
                                        long     merchantId = merchantProfile.getMerchantId ();
                                        String merchantType = merchantProfile.getMerchantType ();
                                        // Only type "M1", compared without case, is processed. Any
                                        // other type falls through to the load-failure message at
                                        // the end of this branch.
                                        if (merchantType.equalsIgnoreCase ("M1")){ 
                                            // Do Pin changes for Merchant
                                            if (merchantStatus.equals ("NEW")) {
                                                //generate new pin .. 
                                                String newPin = ConfigParams.DEFAULT_MERCHANT_PIN; 
                                                // Same three-way PIN choice as in the distributor
                                                // branch, without its log of the configured setting.
                                                try {
                                                    String pinGenerationAlgo = m_configManager.getPropertyAsString  (ConfigParams.PIN_GENERATION_ALGO );
                                                    if (ConfigParams.RANDOM_PIN_GENERATION_ALGO.equalsIgnoreCase (pinGenerationAlgo) ) {
                                                        newPin = _generatePin ();
                                                        m_logger.finest ("\tRandom Pin Generated for Merchant");
                                                    } else {
                                                        if ( ConfigParams.FIXED_PIN_GENERATION_ALGO.equalsIgnoreCase (pinGenerationAlgo) ) {
                                                            newPin = m_configManager.getPropertyAsString  (ConfigParams.DEFAULT_MERCHANT_PIN );
                                                            m_logger.finest ("\tUsing Fixed (pre-configured) pin for the merchant");
                                                        }else{
                                                            newPin  = _generatePin ();
                                                            m_logger.finest ("\tNo Value found in Configuration for Pin Generation Algo. Random Pin Generated for Merchant");
                                                        }
                                                    }
                                                    m_dbMgr.setMerchantPin (merchantId, newPin);
                                                    m_logger.finest ("\tNew Pin updated in the database");
                                                    
                                                } catch (ThemisException e) {
                                                    m_logger.warning (line + " ERROR " + e.getMessage ());
                                                    dos.writeBytes (line + " ERROR " + e.getMessage () + "\n");
                                                    continue;
                                                }
                                                
                                                dosPin.writeBytes (merchantProfile.getMerchantDelNo() + " " + newPin + "\n");
                                                m_logger.finest ("\tAdded " + merchantProfile.getMerchantDelNo() + " to PIN File ");
                                                
                                                
                                                try {
                                                    // A merchant has a single account record, which is
                                                    // set to the file balance as it stands.
                                                    BankAccountInfo bankAccountInfo = merchantProfile.getBankAccountInfo ();
                                                    bankAccountInfo.setAccountBalance (balance);
                                                    m_dbMgr.updateBankAccountInfo (bankAccountInfo);
                                                    m_logger.finest ("\tMerchant Account Balance updated with amount = Rs " + balance);
                                               
                                                } catch (ThemisException e) {
                                                    m_logger.warning (line + " ERROR " + "Unable to update Merchant's Bank Account Balance " + e.getMessage ());
                                                    dos.writeBytes (line + " ERROR " + "Unable to update Merchant's Bank Account Balance " + e.getMessage () + "\n");
                                                    continue;
                                                }
                                                
                                                try {
                                                    
                                                    // Run after the PIN and the balance are stored, as
                                                    // for distributors, so a failure in an earlier step
                                                    // leaves the merchant NEW.
                                                    m_dbMgr.updateMerchantStatus (merchantProfile.getMerchantDelNo(), "ENABLED", "1");
                                                    m_logger.finest ("\tMerchant Status set to Enabled ....");
                                                } catch (ThemisException e) {
                                                    m_logger.warning (line + " ERROR " + "Unable to update Merchant's Status " + e.getMessage ());
                                                    dos.writeBytes (line + " ERROR " + "Unable to update Merchant's Status " + e.getMessage () + "\n");
                                                    continue;
                                                }
                                            } else if (merchantStatus.equals ("ENABLED")) {
                                                         // For an ENABLED merchant, the stored balance is not
                                                         // added. The new balance is the file balance minus
                                                         // the unreconciled amount: file 500 with
                                                         // unreconciled 50 gives 450. Nothing is written to
                                                         // the PIN or distributor files here.
                                                         BankAccountInfo bankAccountInfo = merchantProfile.getBankAccountInfo ();
                                                          m_logger.finest ("\tUnRecon Amount = "+ bankAccountInfo.getUnReconAmount());
                                                        try {
                                                        float newBalance = balance - bankAccountInfo.getUnReconAmount ();
                                                        bankAccountInfo.setAccountBalance (newBalance);
                                                        m_dbMgr.updateBankAccountInfo (bankAccountInfo);
                                                        m_logger.info ("Balance updated for " + bankAccountInfo.getAccountNumber () + " with Balance = " + newBalance);
                                                    } catch (ThemisException e) {
                                                        m_logger.warning (line + " ERROR " + "Unable to update Merchant's Bank Account Balance " + e.getMessage ());
                                                        dos.writeBytes (line + " ERROR " + "Unable to update Merchant's Bank Account Balance " + e.getMessage () + "\n");
                                                        continue;
                                                    }
                                                    continue;
                                            } else {
                                                // The same case-sensitive status test as for
                                                // distributors; other statuses go only to the error
                                                // file.
                                                m_logger.info (line + " ERROR " + "Merchant status is neither New nor Enabled.");
                                                dos.writeBytes (line + " ERROR " + "Merchant status is neither New nor Enabled." + "\n");
                                                continue;
                                            }
                                        }else{
                                            // Reached for a merchant whose type is not M1.
                                            m_logger.warning (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile .");
                                            dos.writeBytes (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile . \n");
                                            continue;
                                    }
                                }
                                
                            } catch (ThemisException e) {
                                // Catches the ThemisException from the distributor test or a
                                // profile load. It does not catch ThemisExceptions raised inside
                                // the inner try blocks, which those blocks already handle.
                                m_logger.warning (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile " +e.getMessage ());
                                dos.writeBytes (line + " ERROR " + "Unable to load Merchant 'or' Distributor Profile " +e.getMessage () + "\n");
                                continue;
                            }
                        }
        }catch(IOException ioe){
                    // An IOException abandons every remaining input line. The finally block still
                    // closes the files and archives the input.
                    m_logger.severe ("Error - IOException occured while reading/writing files. Reason - " + ioe);
                    m_logger.severe (GVCLUtils.extractStackTrace (ioe));
                    // A run cut short by a file error is not reported as a success.
                    isErrorFile = true;
                    
        } finally {
     
            // A single try covers every close, so a close that throws skips the remaining closes
            // and _moveUploadedFile.
            try {
                if (dis != null)
                    dis.close ();
                if (bis != null)
                    bis.close ();
                if (fis != null)
                    fis.close ();
                // dos, dosPin and dosDistributor are null when opening them failed at the top of
                // the try block, so each is flushed only after its null check.
                if (dos != null){
                    dos.flush();
                    // size() counts the bytes written through this DataOutputStream, so a value
                    // above zero means at least one error line was written.
                    m_logger.info ("No. of bytes written to ErrorFile is "+dos.size ());
                    if(dos.size ()>0) isErrorFile = true;
                    dos.close ();
                    }
                if (bos != null)
                    bos.close ();
                if (fos != null)
                    fos.close ();
                
                if (dosPin != null){
                    dosPin.flush();
                    m_logger.info ("No. of bytes written to PinFile is "+dosPin.size ());
                    // The same byte-count test sets the flag that sendPinEmail checks.
                    if(dosPin.size ()>0) isPinFile = true;
                    dosPin.close ();
                    }
                if (bosPin != null)
                    bosPin.close ();
                if (fosPin != null)
                    fosPin.close ();
                
                if (dosDistributor != null){
                    dosDistributor.flush();
                    m_logger.info ("No. of bytes written to DistributorBalanceFile is "+dosDistributor.size ());
                    // The same byte-count test sets the flag that sendDistributorEmail checks.
                    if(dosDistributor.size ()>0) isDistributorFile = true;
                    dosDistributor.close ();
                    }
                if (bosDistributor != null)
                    bosDistributor.close ();
                if (fosDistributor != null)
                    fosDistributor.close ();
                
                // Archiving runs after all input streams are closed, because it reopens and then
                // deletes the input file once it is copied.
                _moveUploadedFile();
                
            } catch ( IOException ioe ) {
                // Failures here are only logged; launch still goes on to send the mails.
                m_logger.warning ("Unable to close File Resources - " + ioe);
            }
        }
    }
    private String _generatePin(){
        // A new SecureRandom is made on each call, and the PIN is returned as a decimal string.
        SecureRandom generator = new SecureRandom();
        // 1000 plus nextInt(9000) gives 1000 to 9999, so every PIN has four digits.
        return String.valueOf (1000 + generator.nextInt(9000));
    }
    /**
     * Mails the PIN file only when execute wrote at least one PIN; otherwise it sends nothing. A
     * mail failure is logged and not rethrown.
     */
    private void sendPinEmail () {
        try {
            String date = new SimpleDateFormat ("dd-MM-yyyy").format (new Date ());
            String subject = null;
            String message = null;
            if (isPinFile) {
                subject = "Merchant Pin: Success [" + date + "]";
                message = "Hi,\nPlease refer attached file for all new PIN generated.\n\nregards,\nSystem Administrator";
                
                Utils.mailFile (pinfileName, "merchant.registration@mail.example", 
                             "merchant.reg.success@mail.example", subject, message);
            } 
        } catch (ThemisException te) {
            m_logger.severe ("Unable to send Email - " + te);
            m_logger.severe (GVCLUtils.extractStackTrace (te));
        }
    }
    
    /**
     * Always sends one mail: the error file as an attachment when isErrorFile is set, otherwise a
     * plain success message. Its result therefore depends on execute having set the flag.
     */
    private void sendErrorEmail () {
        try {
            String date = new SimpleDateFormat ("dd-MM-yyyy").format (new Date ());
            String subject = null;
            String message = null;
            if (isErrorFile) {
                subject = "Merchant Balance Update: Error [" + date + "]";
                message = "Hi,\nThe Merchant Balance Update encountered errors.\nRefer attached file for all error entries.\n\nregards,\nSystem Administrator";
                
                Utils.mailFile (errfileName, "merchant.balance@mail.example", 
                             "merchant.bal.err@mail.example", subject, message);
            } else {
                subject = "Merchant Balance Update: Success [" + date + "]";
                message = "Hi,\nThe Merchant Balance Update was completed successfully.\n\nregards,\nSystem Administrator";
                
                Utils.mail ("merchant.balance@mail.example", "merchant.bal.success@mail.example",
                            subject, message);
            }
        } catch (ThemisException te) {
            m_logger.severe ("Unable to send Email - " + te);
            m_logger.severe (GVCLUtils.extractStackTrace (te));
        }
    }
    /**
     * Mails the distributor file only when at least one distributor line was written; no mail is
     * sent otherwise.
     */
    private void sendDistributorEmail () {
        try {
            String date = new SimpleDateFormat ("dd-MM-yyyy").format (new Date ());
            String subject = null;
            String message = null;
            if (isDistributorFile) {
                subject = "Distributor Balance: Success [" + date + "]";
                message = "Hi,\nThe Merchant Balance Update was completed successfully.\n\nregards,\nSystem Administrator";
                
                Utils.mailFile (distributorfileName, "distributor.balance@mail.example", 
                             "ditributor.bal.success@mail.example", subject, message);
            } 
        } catch (ThemisException te) {
            m_logger.severe ("Unable to send Email - " + te);
            m_logger.severe (GVCLUtils.extractStackTrace (te));
        }
    }
    
    /**
     * Compares today's date, formatted dd-MM-yyyy, with each line of the holiday file, and returns
     * true on the first exact match, ignoring case. Lines are not trimmed, so a trailing space
     * stops a match.
     */
    private boolean _isTodayBankHoliday () {
        Date date = new Date ();
        String stringDate = new SimpleDateFormat ("dd-MM-yyyy").format (date);
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        DataInputStream dis = null;
        try {
            // Note the dd-MM-yyyy format here differs from the yyyyMMdd stamp used in the file
            // names.
            fis = new FileInputStream (holidayFileName);
            bis = new BufferedInputStream (fis);
            dis = new DataInputStream (bis);
            while (true) {
                // Reaching the end of the file without a match means today is not a holiday.
                if(dis.available () == 0)
                    return false;
                String dateFromFile = dis.readLine ();
                if (stringDate.equalsIgnoreCase (dateFromFile))
                    return true;
            }
        } catch (Throwable th) {
            m_logger.severe ("Unable to Figure out if today is a holiday. Reason - " + th);
            m_logger.severe (GVCLUtils.extractStackTrace (th));
            return false;
        } finally {
            try {
                if (dis != null)
                    dis.close ();
                if (bis != null)
                    bis.close ();
                if (fis != null)
                    fis.close ();
            } catch (Throwable th) {
                m_logger.warning ("Unable to close Holidays File decently. Reason - " + th);
            }
        }
    }
    
    /**
     * Used by launch to skip the run on Sundays.
     */
    private boolean _isTodayASunday () {
        Date date = new Date ();
        // getDay reads the day of the week in the local time zone, with 0 for Sunday.
        int dayNo = date.getDay ();
        if (dayNo == 0)
            return true;
        return false;
            
    }
    /**
     * Copies the input to the archive, then deletes the original only if the copy succeeded. Errors
     * are printed, not rethrown.
     */
    private void _moveUploadedFile(){
        m_logger.info("Moving the file in to archive");
        File f = null;
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        DataInputStream dis = null;
        File newFile = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        DataOutputStream dos = null;
        boolean isCopied = false;
        
        try {           
            f = new File(infileName);
            fis = new FileInputStream(f);
            bis = new BufferedInputStream(fis);
            dis = new DataInputStream(bis);
            // Keeps only the input's own file name, taken after the last separator, and places it
            // in a fixed archive directory, whatever directory the input came from.
            String fileName= "/home/svcuser/themis/balance/archive/"+infileName.substring(infileName.lastIndexOf (File.separator)+1, infileName.length ());
            Date date = new Date ();
            String time = new SimpleDateFormat ("hhmmss").format (date);
            // Inserts the hhmmss time before the dot, so merchant_balance_X.txt becomes
            // merchant_balance_X_hhmmss.txt. Every dot in the path is replaced this way.
            String newfileName = fileName.replace (".", "_"+time+".");
            newFile = new File(newfileName);
            fos = new FileOutputStream(newFile);
            bos = new BufferedOutputStream(fos);
            dos = new DataOutputStream(bos);
            m_logger.info("Moving the file in to archive>>>>>>>>>>>>>"+newFile);
            // readLine drops each line terminator, and every line is written back with '\n'.
            while(dis.available() != 0){
                
                    String data = dis.readLine();
                    dos.writeBytes (data+"\n");
            }
            // Set only when the copy loop finishes without an exception; the delete below depends
            // on it.
            isCopied = true;
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try {
                
                // The archive streams are closed first, so their buffered bytes are written out
                // before the input can be deleted.
                if (dos != null)
                    dos.close ();
                if (bos != null)
                    bos.close ();
                if (fos != null)
                    fos.close ();
                if (dis != null)
                    dis.close ();
                if (bis != null)
                    bis.close ();
                if (fis != null)
                    fis.close ();
                
                // The input is deleted only after the copy above and the closing of the archive
                // file succeeded; a failed copy keeps it.
                if (isCopied) {
                    f = new File(infileName);
                    m_logger.info("File Deleted>>>>>>>>>>>>>"+f.delete());
                }
            }catch (IOException ioe) {
            ioe.printStackTrace();
                
            }        
           
        }
    }
    
    /**
     * Runs one day's job in this order: the arguments first, because they can change the holiday
     * file name, then the day checks, initialize, execute, and the mails that read the flags set
     * by execute.
     */
    public void launch (String[] args) {
        parseArgs (args);
        
        m_logger.info ("	***********************************************************// - ");
        
        // Both day checks run before initialize, so on a skipped day no database or configuration
        // is started and no file is touched or mailed.
        if (_isTodayBankHoliday () == true) {
            m_logger.warning ("Looks like it is a holiday today. Will therefore ignore Bank's Merchant Balance File");
            return;
        }
        
        if (_isTodayASunday () == true) {
            m_logger.warning ("Looks like it is a Sunday today. Will therefore ignore Bank's Merchant Balance File");
            return;
        }
        
        // If initialize fails, the method returns before execute, so no output file is created and
        // no mail is sent.
        try {
            initialize ();
        } catch ( ThemisException th ) {
            m_logger.severe ("Unable to initialize Database Manager. Reason - " + th);
            m_logger.severe (GVCLUtils.extractStackTrace (th));
            return;
        }
        m_logger.info ("	***********************************************************// - ");
        execute ();
        
        m_logger.info ("	&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&7// - ");
        
        // The mails are sent last because they read isPinFile, isErrorFile and isDistributorFile,
        // which only execute sets.
        sendPinEmail ();
        sendErrorEmail ();
        sendDistributorEmail();
        
    }
    
    /**
     * Entry point: one instance per process, with every command-line argument passed to launch.
     */
    public static void main (String[] args) {
        MerchantSetBalance script = new MerchantSetBalance ();
        script.launch(args);
    }
}
