/*
 * A mutable holder for one player profile. WebServiceClient.toAccount creates it and sets only the
 * fields whose names appear in the server's answer, leaving the rest null.
 */
package com.pelritec.android.server.model;

/**
 * A player's profile as the game server returns it.
 */
public final class PlayerAccount {
    /**
     * Text fields receive String.valueOf of the matching property in the answer.
     */
    private String email;
    private String userName;
    /**
     * Numeric fields are boxed Long so that a missing value stays null. Auto-unboxing one that was
     * never set throws NullPointerException.
     */
    private Long balance;
    private String msg;
    /**
     * Kept as the answer's raw text; no splitting happens here.
     */
    private String dsArray;
    private String note;
    private Long notShowed;
    private Long todayTotal;
    private Long totalFriends;
    private Long position;
    private Long wealth;

    /**
     * Plain accessors with no checks; every setter also accepts null.
     */
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Long getBalance() { return balance; }
    public void setBalance(Long balance) { this.balance = balance; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getDsArray() { return dsArray; }
    public void setDsArray(String dsArray) { this.dsArray = dsArray; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public Long getNotShowed() { return notShowed; }
    public void setNotShowed(Long notShowed) { this.notShowed = notShowed; }
    public Long getTodayTotal() { return todayTotal; }
    public void setTodayTotal(Long todayTotal) { this.todayTotal = todayTotal; }
    public Long getTotalFriends() { return totalFriends; }
    public void setTotalFriends(Long totalFriends) { this.totalFriends = totalFriends; }
    public Long getPosition() { return position; }
    public void setPosition(Long position) { this.position = position; }
    public Long getWealth() { return wealth; }
    public void setWealth(Long wealth) { this.wealth = wealth; }
}
