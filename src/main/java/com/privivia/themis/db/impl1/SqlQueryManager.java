/*
 * Holds the SQL text that the data layer runs through JDBC, one public static string per
 * statement, covering bank and wallet account balances, merchant and distributor records,
 * blacklist rules, number series, commission splits, a task queue, and operator and circle
 * masters. Callers prepare a statement from one of these strings and bind the ? placeholders by
 * position, so the order of values a caller passes must follow the order of placeholders in the
 * text. Several statements depend on database-side objects such as the decrypt and encrypt
 * functions, the addMerchant procedure, and the views they read.
 */
package com.privivia.themis.db.impl1;

public class SqlQueryManager {

	/**
	 * Takes no parameters and returns one row from Oracle's dual table, so running it only checks
	 * that a connection can execute SQL.
	 */
	public static String TEST_QUERY = "select 1 from dual";

	public static String LOAD_BANK = "select * from Bank where Id = ?";
	public static String LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID = "select * from ? where merchantId=?";
	/**
	 * This and the next field take one merchantId and differ only in the table they read:
	 * IndepayBankAccounts here, BankAccounts next.
	 */
	public static String LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID2 = "select * from IndepayBankAccounts where merchantId=?";
	public static String LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID3 = "select * from BankAccounts where merchantId=?";
	public static String LOAD_INDEPAY_ACCOUNT_FROM_MERCHANT_ID = "select * from IndepayBankAccounts where merchantId=?";
	/**
	 * A bound value with no % or _ matches the account number exactly, while one with wildcards
	 * widens the match; for example, binding 1234% returns every account starting with 1234.
	 */
	public static String LOAD_BANK_ACCOUNT_FROM_ACCT_NUM = "select * from BankAccounts where AccountNo like ?";
	public static String LOAD_INDEPAY_ACCOUNT_FROM_ACCT_NUM = "select * from IndepayBankAccounts where IndepayAccountNo like ?";

	/**
	 * Binds five values in order: balance, unreconciled amount, remark, bank id, then the account
	 * number pattern; TS comes from the database clock through sysdate and is not bound.
	 */
	public static String SET_BANK_ACCOUNT = "update BankAccounts set AccountBalance=?, UnReconAmt=?, TS=sysdate, Remark=? where BankId=? AND AccountNo like ?";
	public static String SET_INDEPAY_BANK_ACCOUNT = "update IndepayBankAccounts set AccountBalance=?, UnReconAmt=?, TS=sysdate, Remark=? where BankId=? AND AccountNo like ?";
    public static String UPDATE_INDEPAY_BANK_ACCOUNT ="update IndepayBankAccounts set AccountBalance=?, UnReconAmt=?, TS=sysdate, Remark=? where BankId=? AND AccountNo like ?";
    /**
     * Subtracts the first bound amount from the balance of the account whose merchant has the
     * second bound DelNo; for example, a balance of 500 with 120 bound becomes 380. If no merchant
     * has that DelNo, the subquery yields null and no row is updated, and if several merchants
     * share it, Oracle rejects the single-row subquery.
     */
    public static String UPDATE_DIST_ACCBAL_UNRECON_AMT = "update IndepayBankAccounts set AccountBalance=AccountBalance-? where merchantId = (select id from merchant where DelNo = ?)";
    public static String UPDATE_DIST_ACTBAL_UNRECON_AMT = "update BankAccounts set AccountBalance=AccountBalance-? where merchantId = (select id from merchant where DelNo = ?)";
    /**
     * The first value is the distributor's DelNo and the second is the merchant's; a returned row
     * means the two are mapped.
     */
    public static String FIND_MERCHANT_WITH_DISTRIBUTER = "select * from themis.DISTMERCHANTMAPPING where did = (select id from themis.merchant where delno= ?) and  mid = (select id from themis.merchant where delno= ?)";
	/**
	 * This and the next field are the additive counterparts of the two subtracting updates above,
	 * with the same amount-then-DelNo order.
	 */
	public static String UPDATE_MER_ACCBAL_UNRECON_AMT = "update IndepayBankAccounts set AccountBalance=AccountBalance+? where merchantId = (select id from merchant where DelNo = ?)";
	public static String UPDATE_MER_BANK_UNRECON_AMT = "update BankAccounts set AccountBalance=AccountBalance+? where merchantId = (select id from merchant where DelNo = ?)";
	public static String LOAD_BANK_FORM_NO = "select * from Merchant where BANKFORMNO like ?";
	public static String LOAD_CAF_NO = "select * from Merchant where CAFNO like ?";
	/**
	 * Takes no parameters and returns only three columns, for rows whose distributor flag is the
	 * exact text TRUE and whose type is D2.
	 */
	public static String LOAD_DISTRIBUTOR_FROM_DEL = "select DELNO,NAME,SHOPNAME from Merchant where distributor='TRUE' and merchanttype ='D2'";

	public static String LOAD_MERCHANT_FROM_ID = "select * from Merchant where Id = ?";
	/**
	 * Lists the columns explicitly and labels the decrypted pin with the quoted alias Pin, so code
	 * reading the result by name must use that exact label.
	 */
	public static String LOAD_MERCHANT_FROM_DEL = "select ID,decrypt(pin) \"Pin\",DELNO,NAME,ADD1,ADD2,ADD3,CITY,STATE,PINCODE,TELEPHONENO,STATUS,TS,CREATED,BLOCKEDMENUS,SHOPNAME,ALLOWEDMENUS,FORCE_PIN_CHANGE,ISSHARED,MERCHANTTYPE,DISTRIBUTOR,SERVICEPROVIDERID,zone,cafno,bankformno,faxno,alternatecontactno,emailid,formfilldate,Utsn,Remarks,IRCTCREGSTATUS,faillogincount from Merchant where DelNo = ?";
	public static String LOAD_MERCHANT_WITH_PIN_FROM_DEL = "select id,decrypt(pin) \"Pin\",delno,name,add1,add2,add3,city,state,pincode,telephoneno,status,ts,created,blockedmenus,shopname,allowedmenus,force_pin_change,isshared,merchanttype,distributor,serviceproviderid,zone,cafno,bankformno,faxno,alternatecontactno,emailid,formfilldate,Utsn,Remarks,IRCTCREGSTATUS,faillogincount  from Merchant where DelNo = ?";
	/**
	 * Returns a row only when both the DelNo and the decrypted stored pin equal the bound values,
	 * which are bound DelNo first, then pin.
	 */
	public static String LOAD_MERCHANT_FROM_DEL_PIN = "select * from Merchant where DelNo = ? and decrypt(Pin)=?";
	/**
	 * Sets faillogincount back to 0 in the same statement that sets the status; values are status,
	 * force flag, then DelNo.
	 */
	public static String UPDATE_MERCHANT_STATUS = "update Merchant set Status=?,force_pin_change=?,faillogincount=0 where DelNo=?";
	public static String UPDATE_MERCHANT_IRCTC_STATUS = "update Merchant set IRCTCREGSTATUS=? where DelNo=?";
	public static String GET_MERCHANT_FROM_DEL = "select * from Merchant where DelNo = ? ";

	public static String UPDATE_SERVICEPRO_MERCHANT_STATUS = "update Merchant set Status=?,force_pin_change=?,SERVICEPROVIDERID=? where DelNo=?";
	/**
	 * The pin is passed through the database encrypt function before it is stored; values are the
	 * new pin, then the merchant ID.
	 */
	public static String UPDATE_MERCHANT_PIN = "update Merchant set Pin=encrypt(?) where ID=?";

	/**
	 * Uses JDBC call escape syntax, so it must be prepared as a callable statement, with every
	 * placeholder bound in the procedure's parameter order.
	 */
	public static String ADD_NEW_MERCHANT = "{call addMerchant(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?,?,?,?,?)}";
	/**
	 * Updates nothing when the merchant's status is not ENABLED, so the update count tells the
	 * caller whether the change took effect.
	 */
	public static String CHANGE_MERCHANT_PIN = "update Merchant set Pin=encrypt(?) where DELNO=? and STATUS like 'ENABLED'";
	/**
	 * In Oracle, sysdate + n adds n days, so binding 30 as the second value sets pinresetdate to
	 * thirty days from now; values are pin, days, then DELNO.
	 */
	public static String CHANGE_FORCE_MERCHANT_PIN = "update Merchant set Pin=encrypt(?),force_pin_change=0,pinresetdate=sysdate + ? ,faillogincount = 0 where DELNO=? and STATUS like 'ENABLED'";
	public static String GET_MERCHANT_INFO = "select id,delno,distributor,merchanttype from merchant where delNo=?";
	public static String GET_MERCHANT_ACCOUNT_NO = "select accountno from bankaccounts where merchantid=?";
	public static String GET_MERCHANT_Indepay_ACCOUNT_NO = "select accountno from indepaybankaccounts where merchantid=?";
	/**
	 * Joins each bank account to its owning merchant and returns that merchant's distributor flag,
	 * or no row when the account number is not registered.
	 */
	public static String CHECK_ACC_NO = "select m.distributor from merchant m,bankaccounts b where m.id=b.merchantid and b.accountno=?";
	public static String LOAD_OPERATOR_PERCENTAGE = "select percent from HermesServiceProvider where OperatorId like ?";
	/**
	 * Rows stored under DelNo -1 come back alongside the bound merchant's own rows, so callers
	 * receive both sets for the operator pattern.
	 */
	public static String LOAD_HERMES_TRX_SPLITS = "select * from HermesCommissionView where OperatorId like ? AND (DelNo=-1 OR DELNo=?)";
	public static String LOAD_OPERATORS = "select * from OperatorDetailView";
	public static String LOAD_OPERATOR_FOR_MOB_NUMBER = "select * from OperatorDetailView where noSeriesName like ?";

	/**
	 * Returns enabled rules whose endTime is unset or still ahead, newest first by ruleId.
	 */
	public static String LOAD_BLACK_LIST_RULES = "select * from BlackListRules where (enabled like 'Y') AND (endTime is NULL or endTime > current_date)  order by ruleId DESC";
	/**
	 * Binds operatorId, circleId and noSeriesId in that order; a rule matching any one is kept,
	 * and the parentheses make the enabled and endTime filters apply to all three cases.
	 */
	public static String LOAD_BLACK_LIST_RULES_FOR_MOB_NUM = "select * from BlackListRules where (operatorId = ? OR circleId = ? or noSeriesId = ?) AND (enabled like 'Y') AND (endTime is NULL or endTime > current_date)  order by ruleId DESC";
	public static String LOAD_ACTIVE_BLACK_LIST_FOR_OPERATOR = "select * from BlackListRules where operatorId = ? AND enabled like 'Y' AND (endTime is NULL or endTime > current_date)  order by ruleId DESC";
	public static String LOAD_ACTIVE_BLACK_LIST_FOR_CIRCLE = "select * from BlackListRules where circleId = ? AND enabled like 'Y' AND (endTime is NULL or endTime > current_date)  order by ruleId DESC";
	public static String LOAD_ACTIVE_BLACK_LIST_FOR_NOSERIES = "select * from BlackListRules where noSeriesId = ? AND enabled like 'Y' AND (endTime is NULL or endTime > current_date)  order by ruleId DESC";

	public static String LOAD_BLOCKED_DEL_LIST_FOR_RULE = "select DelNo from BlockedMerchants where RuleId=?";
	/**
	 * Returns every ruleId from highest to lowest, so a caller wanting the latest reads only the
	 * first row.
	 */
	public static String LOAD_LATEST_RULE_ID = "select ruleId from BlackListRules order by ruleId DESC";
	public static String DISABLE_BLACK_LIST_RULE = "update blackListRules set enabled='N' where ruleId = ?";
	/**
	 * Inserts without a column list, so NULL and the eight bound values must follow the table's
	 * column order exactly.
	 */
	public static String ADD_BLACK_LIST_RULE = "insert into BlackListRules values (NULL, ?, ?, ?, ?, ?, ?, ?, ?)";
	public static String ADD_DELNO_FOR_BLACK_LIST_RULE = "insert into BlockedMerchants values (?, ?)";
	/**
	 * Deletes every blocked DelNo for the rule; followed by ADD_DELNO_FOR_BLACK_LIST_RULE inserts,
	 * this lets a rule's merchant list be replaced.
	 */
	public static String REMOVE_DELNO_FOR_BLACK_LIST_RULE = "delete from BlockedMerchants where ruleId=?";
	public static String UPDATE_BLACK_LIST_RULE = "update blackListRules set global=?, startTime=?, endTime=?, reason = ? where ruleId=?";

	public static String GET_NUMBER_SERIES_INFO = "select * from OPERATORDETAILVIEW where NOSERIESNAME=?";
	/**
	 * Each ''||?||'%' joins the bound value to a trailing %, making a prefix match; binding 98 for
	 * the series name matches 9812 and 9876. Rows whose column is null never match LIKE.
	 */
	public static String GET_NUMBER_SERIES_DETAILS = "select * from OPERATORDETAILVIEW where OPERATORID like ''||?||'%' and CIRCLEID like ''||?||'%' and AGGREGATOR like ''||?||'%' and NOSERIESNAME like ''||?||'%'";
	/**
	 * Operator and circle have no trailing %, so they match exactly unless the caller supplies
	 * wildcards, while aggregator and series stay prefix matches; the four ORDERBY variants differ
	 * only in the sort column.
	 */
	public static String GET_NUMBER_SERIES_DETAILS_ORDERBY_OPERATOR = "select * from OPERATORDETAILVIEW where OPERATORID like ''||?||'' and CIRCLEID like ''||?||'' and AGGREGATOR like ''||?||'%' and NOSERIESNAME like ''||?||'%' order by OPERATORNAME";
	public static String GET_NUMBER_SERIES_DETAILS_ORDERBY_CIRCLE = "select * from OPERATORDETAILVIEW where OPERATORID like ''||?||'' and CIRCLEID like ''||?||'' and AGGREGATOR like ''||?||'%' and NOSERIESNAME like ''||?||'%' order by CIRCLENAME";
	public static String GET_NUMBER_SERIES_DETAILS_ORDERBY_NUMSERIES = "select * from OPERATORDETAILVIEW where OPERATORID like ''||?||'' and CIRCLEID like ''||?||'' and AGGREGATOR like ''||?||'%' and NOSERIESNAME like ''||?||'%' order by NOSERIESNAME";
	public static String GET_NUMBER_SERIES_DETAILS_ORDERBY_AGGREGATOR = "select * from OPERATORDETAILVIEW where OPERATORID like ''||?||'' and CIRCLEID like ''||?||'' and AGGREGATOR like ''||?||'%' and NOSERIESNAME like ''||?||'%' order by AGGREGATOR";
	public static String EDIT_NUMBER_SERIES_INFO = "update NoSeriesMaster set AGGREGATOR=? where NOSERIESNAME=?";
	/**
	 * The id is passed as NULL; the bound values are circle id, series name, then aggregator.
	 */
	public static String ADD_NUMBER_SERIES_INFO = "insert into NoSeriesMaster (NOSERIESID,CIRCLEID,NOSERIESNAME,AGGREGATOR) values (null,?, ?, ?)";
	public static String GET_ALL_NUMBER_SERIES_INFO = "select * from OPERATORDETAILVIEW order by AGGREGATOR";

	public static String INSERT_SERVICE_PROVIDER_DETAILS="insert into hermesServiceProvider values(NULL,?,?,?,?,null,null)";
	/**
	 * In Oracle, rownum is assigned before ORDER BY runs, so the ordering is done in a subquery and
	 * rownum taken outside it, giving the highest ID.
	 */
	public static String GET_SERVICE_PROVIDER_ID="select ID from (select ID from hermesServiceProvider order by ID desc) where rownum<2";
	/**
	 * Passes NULL for the id, followed by eight values in the table's column order.
	 */
	public static String INSERT_COMM_SPLIT_DETAILS="insert into hermesCommissionSplitFormulas values(NULL,?,?,?,?,?,?,?,?)";
	/**
	 * Uses the same subquery-then-rownum form to fetch the highest formula ID.
	 */
	public static String GET_FORMULA_ID="select ID from (select ID from hermesCommissionSplitFormulas order by ID desc) where rownum<2";
	/**
	 * Binds three values in the table's column order, since no column list is given.
	 */
	public static String INSERT_SERVICEPROVIDER_FORMULA_MAPPING="insert into hermesCommission values(?,?,?)";

	public static String GET_ENABLED_MERCHANTS = "select * from merchant where status = ?";
	/**
	 * Returns enabled menus for one access source, ordered by id.
	 */
	public static String GET_ENABLED_VAS      = "select * from themis.vasmenumaster where status = 'ENABLED' and accessfrom = ? order by id";
	public static String UPDATE_VAS_MENU_MERCHANT  = "update themis.merchant set blockedmenus = ?, allowedmenus = ? where delNo = ?";
	/**
	 * Has no WHERE clause, so this statement and the next set the default on every vasmenumaster
	 * row.
	 */
	public static String UPDATE_VAS_MENU_ALLOWED = "update themis.vasmenumaster set defaultvalue = 'ALLOWED'";
	public static String UPDATE_VAS_MENU_DISALLOWED = "update themis.vasmenumaster set defaultvalue = 'DISALLOWED'";

    /**
     * Status is fixed to PENDING and TS to sysdate; the seven values are bound as TaskName,
     * TaskDescription, AddInfo1, AddInfo2, AddInfo3, AddInfo4, AddInfo5.
     */
    public static String ADD_NEW_TASK_IN_THEMIS_QUEUE = "insert into themis.ThemisTaskQueue  (TaskName, TaskDescription, AddInfo1, AddInfo2, Status, TS, AddInfo3, AddInfo4, AddInfo5) values (?, ?, ?, ?, 'PENDING', sysdate, ?, ?, ?)";
    public static String GET_PENDING_TASK = "select * from themis.ThemisTaskQueue where status='PENDING' order by ts desc";
    public static String GET_TASK_INFO = "select * from themis.ThemisTaskQueue where id= ? ";
	/**
	 * Binds the new delno first and the old one second, the same order used by the
	 * hermescommission and blockedmerchants renames below.
	 */
	public static String UPDATE_MERCHANT_TABLE              = "update themis.merchant set delno = ? where delno = ?";
	public static String UPDATE_MERCHANT_NAME               = "update themis.merchant set name = ? where delno = ?";
	public static String UPDATE_MERCHANT_ADDRESS            = "update themis.merchant set add1 = ?, add2 = ?, add3 = ?, city = ?, state = ?, pincode = ? where delno = ?";
	public static String UPDATE_MERCHANT_SHOP_NAME          = "update themis.merchant set shopname = ? where delno = ?";
	public static String UPDATE_HERMESCOMMISSION_TABLE      = "update themis.hermescommission set delno = ? where delno = ?";
	public static String UPDATE_BLOCKEDMERCHANTS_TABLE      = "update themis.blockedmerchants set delno = ? where delno = ?";
	/**
	 * Also resets ts, so the ordering in GET_HISTORY_TASK reflects when each task last changed
	 * status.
	 */
	public static String UPDATE_TASK_STATUS                 = "update themis.themistaskqueue set status = ?, ts = sysdate where id = ?";
	public static String GET_HISTORY_TASK= "select * from themis.ThemisTaskQueue where status != 'PENDING' order by ts desc";
	/**
	 * Values are new account number, bank id, then the old account number that selects the row.
	 */
	public static String UPDATE_BANKACCOUNTS_TABLE          = "update themis.BankAccounts set AccountNo = ?, BankId = ?, TS = sysdate where AccountNo = ?";
	public static String GET_REGISTERED_MERCHANT_STATUS     ="select * from themis.bank order by id";
	public static String GET_BRANCH_LIST                    ="select * from themis.bank order by id";
	public static String GET_STATE_LIST                     ="select * from themis.STATEANDUT where status = 'ENABLED'order by id";
	public static String Load_State_List                    ="select * from themis.STATEANDUT where statename =? and status = 'ENABLED' order by id";
	public static String GET_RECEIPT_INFO                   ="select * from themis.ServiceProviderMaster where Id = ?";
	/**
	 * Resolves in steps: operatorid to service provider ids, then to formula ids through
	 * HERMESCOMMISSION, then to the split rows.
	 */
	public static String GET_COMM_SPLIT_DETAILS             ="select MERCHANT,TTSL,INDEPAY,PAYWORLD,PAYTRONIC from themis.HERMESCOMMISSIONSPLITFORMULAS where Id IN(select FORMULAID from themis.HERMESCOMMISSION where spid IN(select id from themis.HERMESSERVICEPROVIDER where operatorid= ? ))";
	/**
	 * Joins the same three tables directly and also returns the operator's percent from
	 * HERMESSERVICEPROVIDER.
	 */
	public static String GET_COMM_SPLIT_INFO                ="select sp.ttsl, sp.merchant, sp.indepay, sp.euronet, sp.zipcash, hsp.percent from themis.HERMESSERVICEPROVIDER hsp, themis.HERMESCOMMISSION hc, themis.HERMESCOMMISSIONSPLITFORMULAS sp where hsp.operatorid = ? and hsp.id = hc.spid and sp.id = hc.formulaid ";
	/**
	 * Binds the five split values in the listed column order, then the operatorid.
	 */
	public static String EDIT_COMM_SPLIT_DETAILS            ="update themis.HERMESCOMMISSIONSPLITFORMULAS set merchant=?,Indepay=?,ttsl=?,payworld=?,paytronic=?  where Id IN(select FORMULAID from themis.HERMESCOMMISSION where spid IN(select id from themis.HERMESSERVICEPROVIDER where operatorid= ?))";
	/**
	 * Compares upper-cased operator ids, so this match ignores case, unlike
	 * GET_COMM_SPLIT_DETAILS.
	 */
	public static String EDIT_COMM_SPLIT_INFO               ="update themis.HERMESCOMMISSIONSPLITFORMULAS set merchant=?,Indepay=?,ttsl=?,euronet=?, zipcash=? where Id IN(select FORMULAID from themis.HERMESCOMMISSION where spid IN(select id from themis.HERMESSERVICEPROVIDER where upper(operatorid) = upper(?)))";
	public static String EDIT_OPERATOR_COMM                 ="update themis.HERMESSERVICEPROVIDER set percent=? where upper(operatorid) = UPPER(?)";
	/**
	 * Eight bound values fill every listed column except Ts, which is set to sysdate; status is
	 * the last value.
	 */
	public static String ADD_SERVICEPROVIDER_DETAIL         ="insert into themis.SERVICEPROVIDERMASTER (NAME,RECEIPTHEADER1,RECEIPTHEADER2, RECEIPTHEADER3,RECEIPTFOOTER1,RECEIPTFOOTER2,RECEIPTFOOTER3,Ts,STATUS) values(?,?,?,?,?,?,?,sysdate,?)";
	public static String GET_SERVICEPROVIDER_ID             ="select ID from (select ID from SERVICEPROVIDERMASTER order by ID desc) where rownum<2";
	public static String GET_SERVICEPROVIDER_LIST           ="select * from SERVICEPROVIDERMASTER order by id ";
	public final static String GET_SERVICEPROVIDER_INFO     ="select * from SERVICEPROVIDERMASTER where id =?";
	public final static String EDIT_SERVICEPROVIDER_INFO    ="update themis.SERVICEPROVIDERMASTER set NAME=?,RECEIPTHEADER1=?,RECEIPTHEADER2=?,RECEIPTHEADER3=?,RECEIPTFOOTER1=?,RECEIPTFOOTER2=?,RECEIPTFOOTER3=?,STATUS=? where ID=?";
	/**
	 * Returns a row only when encrypting the supplied password gives exactly the stored PASSWORD
	 * value for that EMPID.
	 */
	public static final String GET_EMPLOYEE_DETAILS_BY_ID_AND_PIN_RoleId = "select EMPID, decrypt(PASSWORD) from themis.EMPLOYEE where EMPID = ? and PASSWORD = encrypt(?)";
	public static final String GET_MAP_MERCHANTS = "select MID from themis.DISTMERCHANTMAPPING where DID = ?";
	/**
	 * MID is bound before DID, which is also the order used by DELETE_MAPPING and GET_MAP_RECORD.
	 */
	public static final String MAP_MERCHANT_TO_DISTRIBUTOR = "insert into themis.DISTMERCHANTMAPPING (MID,DID) values(?,?)";
	public static final String FIND_ALLREADY_MAP_MERCHANT = "select * from themis.DISTMERCHANTMAPPING where MID = ?";
	public static final String LOAD_ALL_DISTRIBUTOR = "select * from themis.merchant where distributor='TRUE' and merchanttype in ('D','D2')";
	/**
	 * Resolves a distributor DelNo to its id, then to mapped merchant ids, then back to those
	 * merchants' delnos.
	 */
	public static final String DIST_MERCHANT_MAPPING ="select delno from themis.merchant where ID IN (select MID from themis.DISTMERCHANTMAPPING where DID IN(select id from themis.merchant where delno=?))";
	public static final String DELETE_MAPPING ="delete from themis.DISTMERCHANTMAPPING where MID=? AND DID=?";
	public static final String GET_MAP_RECORD = "select * from themis.DISTMERCHANTMAPPING where MID=? AND DID=?";
	public final static String GET_DISTRIBUTER_PROFILE=	  "select * from MERCHANT where DELNO =?";
	/**
	 * Binds twenty values, with the selecting Delno last, after UTSN.
	 */
	public final static String EDIT_DISTRIBUTER_PROFILE = "update themis.MERCHANT set NAME = ?, SHOPNAME=?, ADD1 = ?,ADD2 = ?,ADD3 = ?,CITY=?,STATE=?,ZONE=?,PINCODE=?,TELEPHONENO=?,ALTERNATECONTACTNO=?,FAXNO=?,MERCHANTTYPE=?,CAFNO=?,BANKFORMNO=?,EMAILID=?,REMARKS=?,FORMFILLDATE=?, UTSN =? where Delno = ?";
	/**
	 * Values are pin, force flag, number of days added to sysdate, then delno; faillogincount is
	 * reset to 0.
	 */
	public final static String DIST_PASSWORD_CHANGE = "update Merchant set Pin=themis.encrypt(?),FORCE_PIN_CHANGE=? ,PINRESETDATE= sysdate + ? ,faillogincount=0 where delno=? ";
	/**
	 * The result columns are unnamed expressions and fields, so callers read them by position,
	 * with the decrypted pin first.
	 */
	public final static String GET_DIST_OLDPIN  ="select themis.decrypt(pin),FORCE_PIN_CHANGE,merchantType,pinresetdate,status from themis.merchant where delno=?";
	public final static String GET_MERCHANT_MAPPING ="select delno,name from themis.merchant where ID IN (select MID from themis.DISTMERCHANTMAPPING where DID IN(select id from themis.merchant where delno=?))  order by name";
	public final static String GET_BANK_INFO = "select * from themis.bank where id=?";
	public final static String CHECK_MERCHANT_REG_IRCTC="SELECT * FROM MERCHANT WHERE DELNO = ? AND IRCTCREGSTATUS = ?";
	public final static String ADD_MOBILE_OPERATOR = "insert into themis.operatormaster values(NULL,?)";
	public final static String GET_MOBILE_OPERATORLIST = "select * from themis.operatormaster order by operatorid";
	public final static String UPDATE_MOBILE_OPERATOR ="update themis.operatormaster set operatorname= ? where operatorid=? ";
	public final static String GET_CIRCLE_OPERATORLIST = "select * from themis.circlemaster where operatorid=? order by operatorid,circleid";
	public final static String GET_ALLCIRCLE_OPERATORLIST = "select * from themis.circlemaster order by operatorid,circleid";
	public final static String DELETE_MOBILE_OPERATOR ="delete from themis.operatormaster where operatorid=? ";
	public final static String DELETE_MOBILE_CIRCLE = "delete from themis.circlemaster where circleid=? ";
	/**
	 * Stores the circle name upper-cased; values are name, operator id, then the circle id that
	 * selects the row.
	 */
	public final static String UPDATE_MOBILE_CIRCLE = "update themis.circlemaster set circlename = upper(?),operatorid=? where circleid=? ";
	/**
	 * Subtracts the bound amount from the IndepayBankAccounts balance of the merchant with the
	 * bound DELNO; the next field adds it instead.
	 */
	public final static String UPDATE_DEBIT_M2_ACCOUNT = "update themis.INDEPAYBANKACCOUNTS set ACCOUNTBALANCE=ACCOUNTBALANCE - ? where MERCHANTID =(select ID from themis.MERCHANT where DELNO=?)";
	public final static String UPDATE_CREDIT_M2_ACCOUNT = "update themis.INDEPAYBANKACCOUNTS set ACCOUNTBALANCE=ACCOUNTBALANCE + ? where MERCHANTID =(select ID from themis.MERCHANT where DELNO=?)";
	/**
	 * Passes NULL for the first column, and the second bound value is stored upper-cased.
	 */
	public final static String ADD_MOBILE_CIRCLE ="insert into themis.circlemaster values(NULL,?,upper(?))";
	public static String UPDATE_MERCHANT_FAIL_LOGIN_ATTEMPT = "update Merchant set faillogincount=?";
}
