/*
 * Answers the four credit queries from an in-memory H2 database. Each public method only names its
 * SQL and arguments and hands them to query, which decrypts the login string with the token,
 * checks the username, password and token against the account table, runs the SQL, and returns the
 * rows as JSON encrypted with that same token. All SQL runs on one connection, which rows guards
 * with the instance lock. Any failure, a failed login included, reaches the caller as an
 * IllegalStateException carrying just the message.
 */
package com.lanvavio.webservice.ws.impl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import com.google.gson.Gson;
import com.lanvavio.common.util.DESHelper;
import com.lanvavio.common.util.DataProtect;
import com.lanvavio.webservice.ws.IXyJgcxWebService;
import com.lanvavio.webservice.ws.IXycxWebService;
import com.lanvavio.webservice.ws.IXyscWebService;
import com.lanvavio.webservice.ws.IZtbscxWebService;

/**
 * 信用查询 Webservice: data from the embedded H2 database made from credit.sql
 */
public class CreditWebServiceImpl implements IXyJgcxWebService, IXycxWebService, IXyscWebService,
		IZtbscxWebService {
	private static Logger log = Logger.getLogger("CreditWebServiceImpl");
	/**
	 * Each argument is compared by equality and a row matches when any of the three columns does,
	 * so a caller can leave unused fields as empty strings.
	 */
	private static final String MATCH = " WHERE qymc = ? OR zzjgdm = ? OR tyshxydm = ?";

	private final Connection conn;

	public CreditWebServiceImpl() throws SQLException {
		// An unnamed in-memory H2 database belongs to this connection alone and is lost when it
		// closes, so each instance runs the script afresh.
		conn = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:credit.sql'");
	}

	public String queryShfrMetaList(String token, String loginstr) {
		return query(token, loginstr, "SELECT * FROM shfr_meta");
	}

	public String queryShfrXydaList(String token, String loginstr, String qymc, String zzjgdm, String tyshxydm) {
		return query(token, loginstr, "SELECT * FROM shfr_xyda" + MATCH, qymc, zzjgdm, tyshxydm);
	}

	public String queryShfrXyScList(String token, String loginstr, String qymc, String zzjgdm, String tyshxydm) {
		return query(token, loginstr, "SELECT * FROM shfr_xysc" + MATCH, qymc, zzjgdm, tyshxydm);
	}

	public String queryShfrZtbsList(String token, String loginstr, String qymc, String zzjgdm, String tyshxydm,
			int pageNo, int pageSize) {
		// pageNo counts from 1: pageNo 2 with pageSize 1 gives LIMIT 1 OFFSET 1, the second row in
		// rdrq order.
		return query(token, loginstr, "SELECT * FROM shfr_ztbs" + MATCH + " ORDER BY rdrq LIMIT ? OFFSET ?",
				qymc, zzjgdm, tyshxydm, pageSize, (pageNo - 1) * pageSize);
	}

	/** rows of sql, once loginstr (username#password#time) is the token's account */
	private String query(String token, String loginstr, String sql, Object... params) {
		try {
			// After splitting on '#', element 0 is taken as the username and element 1 as the
			// password; the remaining part is not checked here.
			String[] user = DataProtect.LoginStrDecrypt(loginstr, token).split("#");
			if (rows("SELECT username FROM account WHERE username = ? AND password = ? AND token = ?",
					user[0], user[1], token).isEmpty()) {
				throw new SecurityException("login failed: " + user[0]);
			}
			// The JSON is encrypted with the caller's token, so the caller opens it with the same
			// token.
			return DESHelper.Encrypt(new Gson().toJson(rows(sql, params)), token);
		} catch (Exception e) {
			log.error("query failed", e);
			// The cause is logged here and only its message is passed on to the caller.
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * Synchronized because the single JDBC connection is shared by concurrent web service calls.
	 */
	private synchronized List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// Keys are lowercased column labels, and the LinkedHashMap keeps column order,
					// so JSON fields follow the order of the SELECT.
					row.put(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
				}
				rows.add(row);
			}
			return rows;
		}
	}
}
