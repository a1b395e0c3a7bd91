package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;

/**
 * A contract offer held in memory only, in the offer list of a player or a coach. salaryOffer is
 * the index 0 to 8 of salary among the nine levels of ManagerMarket.getSalaryOffers, which is
 * what ManagerMarket.getPercent expects, not an amount of money.
 */
public class Offer {

    public Integer salary;
    public Integer salaryOffer;
    public Integer yearsContract;
    public Team team;
    public Player player;
    public Coach coach;

    /**
     * An offer made by team. Its player or coach is the one whose offer list holds it.
     */
    public Offer(int salary, int salaryOffer, int yearsContract, Team team) {
        this.salary = salary;
        this.salaryOffer = salaryOffer;
        this.yearsContract = yearsContract;
        this.team = team;
    }

    /**
     * The user's offer to a free coach. The team is set when the offer is handed in.
     */
    public Offer(int salary, int salaryOffer, int yearsContract, Coach coach) {
        this.salary = salary;
        this.salaryOffer = salaryOffer;
        this.yearsContract = yearsContract;
        this.coach = coach;
    }

    /**
     * The user's offer to a free agent. The team is set when the offer is handed in.
     */
    public Offer(int salary, int salaryOffer, int yearsContract, Player player) {
        this.salary = salary;
        this.salaryOffer = salaryOffer;
        this.yearsContract = yearsContract;
        this.player = player;
    }
}
